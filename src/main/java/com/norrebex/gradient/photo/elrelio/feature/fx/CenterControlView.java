package com.norrebex.gradient.photo.elrelio.feature.fx;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.functions.Function1;
import unnamed.ControlMode;

/**
 * The fx/reshape tools' center control over the photo (ElreLioToolView's reshape binding,
 * FaceFilterGroupToolBinding, FaceFxToolPresenter). Written from its callers: it holds the image
 * rect (setImageRect), the center point (setCenter, normalized to the rect), the scale, frame and
 * mode the pinch listener (ScaleGestureListener kind 0) reads. The double-tap recenter
 * (MultiViewGestureListener kind 2) is not wired: that hub does not build yet. The pinch listener
 * also needs the circle size, which no caller shows, so it is not written and the pinch is not
 * wired.
 */
public class CenterControlView extends View {
    public final Rect controlRect = new Rect();
    public final Rect frame = new Rect();
    public final PointF centerPoint = new PointF();
    public final PointF touchPoint = new PointF(-1.0F, -1.0F);
    public float scale = 1.0F;
    public float aspectRatio;
    public PointF scaleAnchor;
    public PointF scaleFocus;
    public Function1 onCenterChanged;
    public Function1 onScaleChanged;
    private ControlMode mode = ControlMode.NORMAL;

    public CenterControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlMode getMode() {
        return mode;
    }

    public void setMode(ControlMode mode) {
        this.mode = mode;
        invalidate();
    }

    /** The photo's rect inside the view; the center and the scale are measured against it. */
    public void setImageRect(Rect rect) {
        controlRect.set(rect);
        frame.set(rect);
        aspectRatio = rect.height() == 0 ? 0.0F : (float) rect.width() / rect.height();
        invalidate();
    }

    public void setOnPositionChangeListener(Function1 listener) {
        onCenterChanged = listener;
    }

    public void setOnScaleChangedListener(Function1 listener) {
        onScaleChanged = listener;
    }

    /**
     * Puts the center at a point given as fractions of the image rect; (0.5, 0.5) is its middle.
     * The callers pass true and false for the flag, and none shows what it changes.
     */
    public void setCenter(boolean flag, PointF position) {
        centerPoint.set(controlRect.left + controlRect.width() * position.x,
                controlRect.top + controlRect.height() * position.y);
        invalidate();
    }
}
