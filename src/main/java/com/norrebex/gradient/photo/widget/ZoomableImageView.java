/*
 * Shows an image through a MATRIX scale type so it can be zoomed and panned. The drawn matrix is
 * baseMatrix, a fit-center of the drawable into the padded area, followed by userMatrix, which
 * holds zoom and pan on top of it. updateMatrix combines the two, pulls the image back so it is
 * centered or edge-aligned, and reports crossings of a 1.01 scale to zoomStateListener.
 * resetMatrix cancels any animation, clears userMatrix and recomputes the base; it runs on each
 * new drawable, while a size change recomputes the base only. Touch handling keeps the parent from
 * intercepting during gestures and snaps back to scale 1 when released below it.
 */
package com.norrebex.gradient.photo.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.GestureScaleListener;
import unnamed.MultiViewGestureListener;
import unnamed.ZoomScaleAnimatorListener;

public final class ZoomableImageView extends AppCompatImageView {
    public static final int DEFAULT_FLAGS = 0;
    public ValueAnimator zoomAnimator;
    public Function1 zoomStateListener;
    public boolean zoomedIn;
    public final Matrix baseMatrix = new Matrix();
    public final Matrix userMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    /**
     * A reusable buffer, so getCurrentScale allocates nothing per call.
     */
    public final float[] matrixValues = new float[9];
    public final RectF displayRect = new RectF();
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        scaleDetector = new ScaleGestureDetector(context, new GestureScaleListener(11, this));
        gestureDetector = new GestureDetector(context, new MultiViewGestureListener(13, this));
        setScaleType(ImageView.ScaleType.MATRIX);
        setClickable(true);
    }

    public final void animateZoom(float targetScale, float focusX, float focusY) {
        ValueAnimator running = this.zoomAnimator;
        if (running != null) {
            running.cancel();
        }
        float currentScale = getCurrentScale();
        // The running animator is already cancelled at this point, so a near-equal target stops
        // any animation and leaves the scale where it stopped.
        if (Math.abs(targetScale - currentScale) < 0.01F) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(currentScale, targetScale);
        animator.setDuration(220L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ZoomScaleAnimatorListener(this, focusX, focusY));
        animator.start();
        this.zoomAnimator = animator;
    }

    public final void updateMatrix() {
        Matrix baseMatrix = this.baseMatrix;
        Matrix drawMatrix = this.drawMatrix;
        // postConcat applies userMatrix after baseMatrix, so the user's zoom and pan act on the
        // already fitted image in view coordinates.
        drawMatrix.set(baseMatrix);
        Matrix userMatrix = this.userMatrix;
        drawMatrix.postConcat(userMatrix);
        Drawable drawable = getDrawable();
        RectF rect;
        if (drawable == null) {
            rect = null;
        } else {
            float intrinsicWidth = drawable.getIntrinsicWidth();
            float intrinsicHeight = drawable.getIntrinsicHeight();
            rect = displayRect;
            rect.set(0.0F, 0.0F, intrinsicWidth, intrinsicHeight);
            // Turns the drawable's bounds into its on-screen rectangle under the combined matrix.
            drawMatrix.mapRect(rect);
        }
        if (rect != null) {
            float viewWidth = getWidth();
            float viewHeight = getHeight();
            // center the image when it is smaller than the view, otherwise keep its edges inside
            float dx;
            if (rect.width() <= viewWidth) {
                // For example, with a view width of 1000 and the image spanning -50 to 700, the
                // width 750 fits, so dx = 125 - (-50) = 175 and the image ends up spanning 125 to
                // 875.
                dx = (viewWidth - rect.width()) / 2.0F - rect.left;
            } else if (rect.left > 0.0F) {
                dx = -rect.left;
            } else if (rect.right < viewWidth) {
                dx = viewWidth - rect.right;
            } else {
                dx = 0.0F;
            }
            float dy;
            if (rect.height() <= viewHeight) {
                dy = (viewHeight - rect.height()) / 2.0F - rect.top;
            } else if (rect.top > 0.0F) {
                dy = -rect.top;
            } else if (rect.bottom < viewHeight) {
                dy = viewHeight - rect.bottom;
            } else {
                dy = 0.0F;
            }
            if (dx != 0.0F || dy != 0.0F) {
                drawMatrix.postTranslate(dx, dy);
                // The same shift goes into userMatrix so the correction persists, rather than
                // being reapplied from baseMatrix on every update.
                userMatrix.postTranslate(dx, dy);
            }
        }
        setImageMatrix(drawMatrix);
        // A scale within 1% of 1 counts as not zoomed, and the listener runs only when this state
        // flips.
        boolean zoomed = getCurrentScale() > 1.01F;
        if (zoomed != zoomedIn) {
            zoomedIn = zoomed;
            Function1 listener = this.zoomStateListener;
            if (listener != null) {
                listener.invoke(zoomed);
            }
        }
    }

    public final void resetMatrix() {
        ValueAnimator running = this.zoomAnimator;
        if (running != null) {
            running.cancel();
        }
        this.zoomAnimator = null;
        userMatrix.reset();
        computeBaseMatrix();
        updateMatrix();
    }

    public final void computeBaseMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            // Before layout, or for drawables that report -1 as having no intrinsic size,
            // baseMatrix keeps its previous value.
            if (availableWidth > 0 && availableHeight > 0 && intrinsicWidth > 0 && intrinsicHeight > 0) {
                RectF source = new RectF(0.0F, 0.0F, intrinsicWidth, intrinsicHeight);
                RectF target = new RectF(0.0F, 0.0F, availableWidth, availableHeight);
                // CENTER scales uniformly to fit and centers the result. For example, a 2000x1000
                // image into a 1000x1000 area gets scale 0.5 and sits 250 px down.
                baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
            }
        }
    }

    public final float getCurrentScale() {
        Matrix userMatrix = this.userMatrix;
        float[] values = this.matrixValues;
        userMatrix.getValues(values);
        // Reads scale-x from userMatrix only, so 1 means the base fit. This equals the zoom only
        // while userMatrix carries no rotation or skew.
        return values[0];
    }

    public final Function1<Boolean, Unit> getOnZoomStateChanged() {
        return zoomStateListener;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeBaseMatrix();
        updateMatrix();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Without a drawable, the default handling applies and no gesture state is touched.
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        int actionMasked = event.getActionMasked();
        // Stopping interception from the first finger keeps scrolling parents from taking a pan or
        // pinch; ACTION_UP and ACTION_CANCEL hand control back.
        if (actionMasked == MotionEvent.ACTION_DOWN || actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        } else if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
            // snap back when zoomed out below the original size
            if (getCurrentScale() < 1.0F) {
                // Zooms back around the view center.
                animateZoom(1.0F, getWidth() / 2.0F, getHeight() / 2.0F);
            }
        }
        ScaleGestureDetector scaleDetector = this.scaleDetector;
        // Both detectors see every event, with the scale detector first, so isInProgress below
        // reflects this event.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (scaleDetector.isInProgress()) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        // Consumes every event while a drawable is set, so the gesture stream is never cut off.
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // During inflation the superclass constructor calls this before the matrices exist.
        if (userMatrix == null) {
            return;
        }
        resetMatrix();
    }

    public final void setOnZoomStateChanged(Function1<? super Boolean, Unit> listener) {
        this.zoomStateListener = listener;
    }
}
