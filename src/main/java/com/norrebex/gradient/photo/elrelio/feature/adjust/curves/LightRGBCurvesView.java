package com.norrebex.gradient.photo.elrelio.feature.adjust.curves;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ColorMode;
import unnamed.HexaFunction;

/**
 * The curves tool's curve editor (ToolPanel kind 4 finds it as lightRgbCurves in
 * layout_face_curves_tool). Only the inflation from the layout and the state its callers set are
 * written: the area the curves are laid out in (CurvesTool and OneShotLayoutListener 12 inset it
 * by 32 dp), the channel being edited (ColorModeClickListener) and the callback that receives a
 * channel's edited points (CurvesPointsUpdater). Its drawing and touch handling stand nowhere in
 * the tree, so nothing calls the callback yet.
 */
public class LightRGBCurvesView extends View {
    private Rect imageRect;
    private ColorMode currentMode = ColorMode.LIGHT;
    private HexaFunction callback;

    public LightRGBCurvesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Rect getImageRect() {
        return imageRect;
    }

    public void setImageRect(Rect rect) {
        imageRect = rect;
        invalidate();
    }

    public ColorMode getCurrentMode() {
        return currentMode;
    }

    public void setCurrentMode(ColorMode mode) {
        currentMode = mode;
        invalidate();
    }

    public HexaFunction getCallback() {
        return callback;
    }

    public void setCallback(HexaFunction callback) {
        this.callback = callback;
    }
}
