package com.norrebex.gradient.photo.elrelio.feature.relight;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SizeF;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * The relight tool's light-point control (ToolPanel kind 6 and FaceRelightToolView find it as
 * lightControl). Written from its callers: it keeps the light point in view pixels inside
 * controlRect (the view's own bounds, or the photo's rect once setImageRect is called),
 * the face it lights (setFace) and the listener the double-tap reset (MultiViewGestureListener
 * kind 4) hands the normalized point to. Positions come in and go out as fractions of controlRect,
 * as the relight presenter keeps them (anchorPoint, the filter's center). Its drawing and its own
 * touch handling stand nowhere in the tree and are not written.
 */
public class FaceLightControlView extends View {
    public final Rect controlRect = new Rect();
    private boolean hasImageRect;
    public final PointF lightPoint = new PointF();
    /** Where the double tap puts the light back: the middle, where the relight placeholder starts. */
    public final PointF initialPosition = new PointF(0.5F, 0.5F);
    public final PointF faceCenter = new PointF(0.5F, 0.5F);
    public SizeF faceSize = new SizeF(1.0F, 1.0F);
    public Function1 onPositionChanged;

    public FaceLightControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!hasImageRect) {
            controlRect.set(0, 0, w, h);
        }
    }

    /** Puts the light at a point given as fractions of controlRect; (0.5, 0.5) is its middle. */
    public static void setLightPoint(FaceLightControlView view, PointF position) {
        Rect rect = view.controlRect;
        view.lightPoint.set(rect.left + rect.width() * position.x, rect.top + rect.height() * position.y);
        view.invalidate();
    }

    /**
     * The photo's rect inside the view (the position tool passes the editor's image area); points
     * are then fractions of it, as in CenterControlView.
     */
    public void setImageRect(Rect rect) {
        controlRect.set(rect);
        hasImageRect = true;
        invalidate();
    }

    /** Where the double-tap reset puts the point back (the position tool's resetCenter). */
    public void setResetCenter(PointF center) {
        initialPosition.set(center);
    }

    public void setOnPositionChangeListener(Function1 listener) {
        onPositionChanged = listener;
    }

    /** The face the light is placed on, as a center and a size in fractions of controlRect. */
    public void setFace(PointF center, SizeF size) {
        faceCenter.set(center);
        faceSize = size;
        invalidate();
    }
}
