/*
 * Lets its first child be pinch-zoomed, scrolled and double-tapped. Intercepted events and the
 * view's own events both go through handleTouchEvent. That method feeds a GestureDetector driven
 * by ScrollZoomListener and a ScaleGestureDetector driven by PinchZoomListener. On each
 * ACTION_DOWN that starts outside a scale, it builds a fresh ZoomAnimator for child 0 and a fresh
 * scale detector. The scaling and pendingDoubleTap flags are read and cleared there when a gesture
 * ends. The lock turns off both two-pointer interception and the view's own touch handling.
 */
package com.norrebex.gradient.photo.ui.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.DoubleTapHandler;
import unnamed.MagnifyListener;
import unnamed.PinchZoomListener;
import unnamed.ResultListener3;
import unnamed.ScaleChangeListener;
import unnamed.ScrollListener;
import unnamed.ScrollZoomListener;
import unnamed.TimestampedValue;
import unnamed.ZoomAnimator;
import unnamed.ZoomInfo;

public final class ZoomView extends FrameLayout {
    /**
     * Receives the double-tap release point after it has been mapped into content coordinates.
     */
    @Nullable
    public MagnifyListener magnifyListener;
    @Nullable
    public ScrollListener scrollListener;
    @Nullable
    public ScaleChangeListener changeScaleListener;

    @Nullable
    public MagnifyListener getOnMagnifyListener() {
        return magnifyListener;
    }

    public void setOnMagnifyListener(@Nullable MagnifyListener value) {
        this.magnifyListener = value;
    }

    @Nullable
    public ScrollListener getOnScrollListener() {
        return scrollListener;
    }

    public void setOnScrollListener(@Nullable ScrollListener value) {
        this.scrollListener = value;
    }

    /** The zoom gesture reports each new scale to this listener. */
    @Nullable
    public ScaleChangeListener getOnChangeScaleListener() {
        return changeScaleListener;
    }

    public void setOnChangeScaleListener(@Nullable ScaleChangeListener value) {
        this.changeScaleListener = value;
    }

    /**
     * The tools' zoom-change listener (their kinds show the message they are given). The gesture
     * call that reported to it (onResult(getZoom())) stands only in the merged listeners, whose
     * getZoom is nowhere, so nothing here reports to it yet.
     */
    @Nullable
    public ResultListener3<TimestampedValue> changeListener;

    @Nullable
    public ResultListener3<TimestampedValue> getOnChangeListener() {
        return changeListener;
    }

    public void setOnChangeListener(@Nullable ResultListener3<TimestampedValue> value) {
        this.changeListener = value;
    }

    /**
     * While true, a new ACTION_DOWN keeps the current ZoomAnimator and scale detector instead of
     * replacing them. An up or cancel clears it and calls the show listener with false.
     */
    public boolean scaling;
    /**
     * Reset on each down and set once more than one pointer is seen, so it holds for the rest of
     * that gesture.
     */
    public boolean multiTouch;
    public boolean disableSingleTouchScroll;
    /**
     * When set, the next up or cancel is reported to the magnify listener, and the flag is
     * cleared.
     */
    public boolean pendingDoubleTap;
    @Nullable
    public Function1 showListener;
    public boolean locked;
    /**
     * Reattached to the gesture detector on every down that starts outside a scale.
     */
    public final DoubleTapHandler doubleTapListener = new DoubleTapHandler(this, 1);
    @Nullable
    public ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    @Nullable
    public ZoomAnimator zoomHelper;

    public final void handleTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            multiTouch = false;
        }

        if (event.getPointerCount() > 1) {
            multiTouch = true;
        }

        // The gesture detector sees every event before the scale detector, whatever the state.
        GestureDetector detector = gestureDetector;
        detector.onTouchEvent(event);
        // The scale detector used at the end of this method is created only here, so a down must
        // reach this method before any other event.
        if (!scaling && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View view = this.getChildAt(0);

            zoomHelper = new ZoomAnimator(this,
                    Objects.requireNonNull(view));
            scaleDetector = new ScaleGestureDetector(this.getContext(),
                    new PinchZoomListener(this));
            detector.setOnDoubleTapListener(doubleTapListener);
        }

        // Both up and cancel are checked, so an aborted gesture also ends the scale and closes the
        // show state.
        if (scaling && (event.getActionMasked() == MotionEvent.ACTION_UP ||
                event.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
            scaling = false;
            if (showListener != null) {
                showListener.invoke(false);
            }
        }

        if (pendingDoubleTap && (event.getActionMasked() == MotionEvent.ACTION_UP ||
                event.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
            pendingDoubleTap = false;
            // Map the release point into the content's coordinates
            Pair point;
            if (zoomHelper != null) {
                point = zoomHelper.computeTranslationRatio(event.getX(), event.getY());
            } else {
                // Without an animator there is no mapping, so the raw view coordinates are passed
                // on.
                point = new Pair(event.getX(), event.getY());
            }

            Pair pair = point;
            Number first = (Number) pair.component1();
            Number second = (Number) pair.component2();
            float x = first.floatValue();
            float y = second.floatValue();
            if (magnifyListener != null) {
                magnifyListener.onRelease(x, y);
            }
        }

        ScaleGestureDetector scale = this.scaleDetector;

        scale.onTouchEvent(event);

    }

    @Nullable
    public ImageView getMagnifySourceImage() {
        return magnifySourceImage;
    }

    public void setMagnifySourceImage(@Nullable ImageView value) {
        this.magnifySourceImage = value;
    }

    public boolean getDisableSingleTouchScroll() {
        return disableSingleTouchScroll;
    }

    public void setDisableSingleTouchScroll(boolean value) {
        this.disableSingleTouchScroll = value;
    }

    public boolean getLock() {
        return locked;
    }

    public void setLock(boolean value) {
        this.locked = value;
    }

    @Nullable
    public Function1<Boolean, Unit> getOnShowListener() {
        return showListener;
    }

    /**
     * Long-press detection is on exactly when a show listener is set.
     */
    public void setOnShowListener(@Nullable Function1<? super Boolean, Unit> value) {
        GestureDetector detector = this.gestureDetector;
        if (value == null) {
            detector.setIsLongpressEnabled(false);
        } else {
            detector.setIsLongpressEnabled(true);
        }

        this.showListener = value;
    }

    @Nullable
    public ImageView magnifySourceImage;

    public ZoomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        GestureDetector.OnGestureListener listener = new ScrollZoomListener(this);
        this.gestureDetector = new GestureDetector(context, listener);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent event) {
        this.handleTouchEvent(event);
        boolean intercept;
        // Only a gesture with exactly two pointers on an unlocked view is taken from the children.
        // handleTouchEvent has already run, so the detectors see events even when a child keeps
        // them.
        if (event.getPointerCount() == 2 && !locked) {
            intercept = true;
        } else {
            intercept = false;
        }

        return intercept;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Returning false while locked declines the gesture, and a declined down stops further
        // events for it; otherwise every event is consumed.
        if (locked) {
            return false;
        } else {
            this.handleTouchEvent(event);
            return true;
        }
    }

    public final float getScale() {
        float scale;
        if (zoomHelper != null) {
            ZoomAnimator helper = zoomHelper;

            View view = helper.target;
            // Takes the larger of the two axis scales, so 2.0 by 1.5 gives 2.0.
            scale = Math.max(view.getScaleX(), helper.target.getScaleY());
        } else {
            scale = 1.0F;
        }

        return scale;
    }

    /**
     * Reports the content's current scale (getScale) to the scale listener, as the gestures do
     * after they move the content. ZoomAnimator calls it after a reset and while it animates.
     */
    public final void onTransformApplied() {
        ScaleChangeListener listener = changeScaleListener;
        if (listener != null) {
            listener.onScaleChanged(getScale());
        }
    }

    /**
     * Puts the content (child 0) at a zoom captured by ZoomAnimator.captureState: its scale,
     * translation and pivot.
     */
    public final void showInfo(ZoomInfo info) {
        // Child 0 must exist. All six transform properties are overwritten, so nothing of its
        // earlier transform remains.
        View view = this.getChildAt(0);
        view.setPivotX(info.pivotX);
        view.setPivotY(info.pivotY);
        view.setScaleX(info.scaleX);
        view.setScaleY(info.scaleY);
        view.setTranslationX(info.translationX);
        view.setTranslationY(info.translationY);
    }
}
