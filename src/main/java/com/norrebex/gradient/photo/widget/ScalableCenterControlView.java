package com.norrebex.gradient.photo.widget;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.functions.Function1;
import unnamed.ControlMode;

/**
 * The bloat tool's center control (CanvasView's bloat branch, BloatBinding.centerControl). Written
 * from its callers: it holds the image rect (setImageRect), the center point CanvasView places at
 * the middle of the rect, the mode, the position-done and scale listeners. Its double-tap recenter
 * (MultiViewGestureListener kind 7) is not wired: that hub does not build yet. ScaleGestureListener clears its scale
 * anchor and focus when a pinch ends; that listener waits on CenterControlView's circle size.
 */
public class ScalableCenterControlView extends View {
    public final Rect controlRect = new Rect();
    public final PointF centerPoint = new PointF();
    public PointF scaleAnchor;
    public PointF scaleFocus;
    public Function1 onCenterChanged;
    public Function1 onScaleChanged;
    private ControlMode mode = ControlMode.NORMAL;

    public ScalableCenterControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlMode getMode() {
        return mode;
    }

    public void setMode(ControlMode mode) {
        this.mode = mode;
        invalidate();
    }

    /** The photo's rect inside the view; the center is normalized against it. */
    public void setImageRect(Rect rect) {
        controlRect.set(rect);
        invalidate();
    }

    public void setOnPositionChangeDoneListener(Function1 listener) {
        onCenterChanged = listener;
    }

    public void setOnScaleChangedListener(Function1 listener) {
        onScaleChanged = listener;
    }
}
