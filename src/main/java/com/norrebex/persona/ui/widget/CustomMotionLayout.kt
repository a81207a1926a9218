/*
 * A MotionLayout that passes the full window insets to every child. It watches touch events with a
 * gesture detector, created lazily, to decide when to take those events from its children.
 */
package com.norrebex.persona.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.WindowInsets
import androidx.constraintlayout.motion.widget.MotionLayout
import unnamed.ConsumingScrollListener

class CustomMotionLayout(
    context: Context,
    attrs: AttributeSet?
) : MotionLayout(context, attrs, 0) {

    private val gestureListenerLazy: Lazy<ConsumingScrollListener> = lazy(::ConsumingScrollListener)
    private val gestureDetectorLazy: Lazy<GestureDetector> = lazy { create(context, this) }

    internal val gestureListener by gestureListenerLazy
    private val gestureDetector by gestureDetectorLazy

    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        for (i in 0 until childCount) {
            // Each child gets the same unconsumed insets, so one child cannot use them up before
            // its siblings see them.
            getChildAt(i).dispatchApplyWindowInsets(insets)
        }
        return insets.consumeSystemWindowInsets()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Runs MotionLayout's own touch handling on every event first; only the detector's result
        // decides whether to intercept.
        onTouchEvent(event)
        return gestureDetector.onTouchEvent(event)
    }

    companion object {
        /** The layout's detector (FilterResult kind 23 calls it): its scroll-consuming listener on context. */
        @JvmStatic
        fun create(context: Context, layout: CustomMotionLayout): GestureDetector =
            GestureDetector(context, layout.gestureListener)
    }
}
