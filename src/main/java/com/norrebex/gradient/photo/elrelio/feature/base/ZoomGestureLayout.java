/*
 * Frame layout that feeds every touch event to a scale detector and a gesture detector, taking the
 * event stream away from its children once two or more pointers are down. It records each event's
 * pointer count before the detectors see it, and exposes a ZoomState and an optional callback
 * through getters.
 */
package com.norrebex.gradient.photo.elrelio.feature.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.GestureListener;
import unnamed.GestureScaleListener;
import android.view.GestureDetector;
import unnamed.ZoomState;

public final class ZoomGestureLayout
extends FrameLayout {

        public final ZoomState zoom = new ZoomState();
        public Function0 onZoomChanged;
        /**
         * Updated from every event before the detectors run, so code invoked during their
         * callbacks reads the current event's count.
         */
        public int pointerCount;
        public final GestureDetector gestureDetector;
        public final ScaleGestureDetector scaleDetector;

        public final Function0<Unit> getOnZoomChanged() {
                return onZoomChanged;
        }

        public final ZoomState getZoom() {
                return zoom;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
                pointerCount = ev.getPointerCount();
                scaleDetector.onTouchEvent(ev);
                // Both detectors also see single-touch events, so they have the stream from its
                // first down event when interception begins.
                gestureDetector.onTouchEvent(ev);
                // Only multi-touch gestures are taken away from the children.
                return ev.getPointerCount() >= 2;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
                pointerCount = event.getPointerCount();
                scaleDetector.onTouchEvent(event);
                gestureDetector.onTouchEvent(event);
                // Returning true keeps the rest of the gesture coming here after interception, or
                // when no child consumed the down event.
                return true;
        }

        public final void setOnZoomChanged(Function0<Unit> onZoomChanged) {
                this.onZoomChanged = onZoomChanged;
        }

        public ZoomGestureLayout(Context ctx, AttributeSet attrs) {
                super(ctx, attrs, 0);
                GestureScaleListener scaleListener = new GestureScaleListener(8, this);
                GestureListener gestureListener = new GestureListener(2, this);
                scaleDetector = new ScaleGestureDetector(ctx, scaleListener);
                gestureDetector = new GestureDetector(ctx, gestureListener);
        }
}
