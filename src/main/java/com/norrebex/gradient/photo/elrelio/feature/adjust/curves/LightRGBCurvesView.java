package com.norrebex.gradient.photo.elrelio.feature.adjust.curves;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The curves tool's curve editor (ToolPanel kind 4 finds it as lightRgbCurves in
 * layout_face_curves_tool). Only the inflation from the layout is written; its drawing and
 * channel listener stand nowhere in the tree.
 */
public class LightRGBCurvesView extends View {
    public LightRGBCurvesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
