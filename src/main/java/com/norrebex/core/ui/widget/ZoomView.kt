/*
 * Pans, pinch-zooms, double-tap-zooms and magnifies its first child by changing that child's scale
 * and translation in response to touch. handleTouch runs from both onInterceptTouchEvent and
 * onTouchEvent and feeds the GestureDetector and the ScaleGestureDetector. On an ACTION_DOWN while
 * not zooming, it replaces the ChildScaler and the ScaleGestureDetector, so the scale detector
 * exists only after the first such down. ChildScaler takes a snapshot of the child's margins, the
 * fit scale and this view's screen position. clampTranslation uses that snapshot to pull the child
 * back within bounds, and toLocalPoint maps touches into child coordinates. The listener objects
 * are built with this view and share its zooming, magnifying, multiTouch and lock flags.
 */
package com.norrebex.core.ui.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import zoom.DoubleTapZoomListener
import zoom.MagnifyListener
import zoom.PinchZoomListener
import zoom.ScaleChangeListener
import zoom.ScrollListener
import zoom.ScrollZoomListener

class ZoomView(context: Context, set: AttributeSet?) : FrameLayout(context, set, 0) {

    var childScaler: ChildScaler? = null

    val scale: Float get() {
        // Reports the larger of the child's two scales, or 1 before any ChildScaler exists.
        return childScaler?.view?.let { child -> max(child.scaleX, child.scaleY) } ?: 1f
    }

    fun handleTouch(event: MotionEvent) {
        // multiTouch resets on each new gesture and stays true once a second pointer has appeared,
        // until the next down.
        if (event.action == MotionEvent.ACTION_DOWN) {
            multiTouch = false
        }
        if (event.pointerCount > 1) {
            multiTouch = true
        }
        gestureDetector.onTouchEvent(event)
        // Rebuilding on each down refreshes the child's measurements and this view's screen
        // location for the new gesture.
        if (!zooming && event.actionMasked == MotionEvent.ACTION_DOWN) {
            val child = getChildAt(0)
            childScaler = ChildScaler(child)
            scaleGestureDetector = ScaleGestureDetector(context, PinchZoomListener(this))
            gestureDetector.setOnDoubleTapListener(doubleTapListener)
        }
        if (zooming && (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL)) {
            zooming = false
            onShowListener?.invoke(false)
        }
        // When a magnify gesture ends, the lift point is converted to child coordinates, or passed
        // raw if there is no scaler.
        if (magnifying && (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL)) {
            magnifying = false
            val (x1, y1) = childScaler?.toLocalPoint(event.x, event.y) ?: Pair(
                event.x,
                event.y
            )
            onMagnifyListener?.onMagnifyTap(x1, y1)
        }
        // This requires that an ACTION_DOWN has already been handled while not zooming, because
        // that is what creates the detector.
        scaleGestureDetector!!.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        handleTouch(event)
        // Only unlocked two-pointer gestures are taken from the children. handleTouch still sees
        // every intercepted event.
        return event.pointerCount == 2 && !lock
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (lock) return false
        handleTouch(event)
        return true
    }

    val gestureDetector = GestureDetector(context, ScrollZoomListener(this))

    var magnifying: Boolean = false

    var zooming: Boolean = false

    var scaleGestureDetector: ScaleGestureDetector? = null

    var onShowListener: ((show: Boolean) -> Unit)? = null
        set(value) {
            // Long press is enabled only while a show listener is set.
            gestureDetector.setIsLongpressEnabled(value != null)
            field = value
        }

    var onMagnifyListener: MagnifyListener? = null

    var onScrollListener: ScrollListener? = null
    var onChangeScaleListener: ScaleChangeListener? = null
        set(value) {
            field = value
            // A new listener is immediately given the current scale.
            value?.onScaleChanged(scale)
        }

    var disableSingleTouchScroll = false

    inner class ChildScaler(val view: View) {
        private val margin: Margin
        private val viewLocation = IntArray(2)
        private val fitScale: Float
        private val offsetX: Float
        private val offsetY: Float

        init {
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            val hMargin = lp.leftMargin + lp.rightMargin
            val vMargin = lp.topMargin + lp.bottomMargin
            val width = width - paddingRight - paddingLeft
            val height = height - paddingTop - paddingBottom
            val maxWidth = view.width + hMargin
            val maxHeight = view.height + vMargin
            // fitScale is the largest scale at which the child plus its margins fits the padded
            // area. For example, an inner area of 1000x1000 and a 400x300 child with 50 margins on
            // every side give min(1000/500, 1000/400) = 2.
            fitScale = min(width.toFloat() / maxWidth, height.toFloat() / maxHeight)
            // This factor stretches the margins so that the scaled child fills the padded area. In
            // the example above, horizontally (1000/2-400)/100 = 1 and vertically (1000/2-300)/100
            // = 2, so the top and bottom margins become 100 each and the child stays centred.
            val hZoomMargin = when (hMargin) {
                0 -> 1f
                else -> (width / fitScale - view.width) / hMargin
            }
            val vZoomMargin = when (vMargin) {
                0 -> 1f
                else -> (height / fitScale - view.height) / vMargin
            }
            margin = Margin(
                lp.leftMargin * hZoomMargin,
                lp.rightMargin * hZoomMargin,
                lp.topMargin * vZoomMargin,
                lp.bottomMargin * vZoomMargin
            )
            val fitScaleMatrix = -(1f - fitScale)
            val startMatrixX =
                fitScaleMatrix * (view.width + lp.leftMargin - view.pivotX)
            val startMatrixY =
                fitScaleMatrix * (view.height + lp.topMargin - view.pivotY)
            offsetX =
                (hZoomMargin - 1f) * (lp.leftMargin * fitScale) + startMatrixX
            offsetY =
                (vZoomMargin - 1f) * (fitScale * lp.topMargin) + startMatrixY
            // This records the ZoomView's own screen position once, and clampTranslation measures
            // the child against it.
            getLocationOnScreen(viewLocation)
        }

        inner class TranslationBounds(scaler: ChildScaler, visibleRectLeft: Int, visibleRectTop: Int) {
            /**
             * A negative left or top means the child's scaled margin edge sits inside the padded
             * edge, so clampTranslation moves the child by that amount. For example, paddingLeft
             * 0, margin 10, scaleX 2 and visibleRectLeft 30 give -10.
             */
            val left = -(visibleRectLeft - scaler.margin.left * scaler.view.scaleX - paddingLeft)
            val top = -(visibleRectTop - scaler.margin.top * scaler.view.scaleY - paddingTop)
            /**
             * A positive right or bottom means the scaled far edge plus its margin stops short of
             * the padded edge. Each side is checked on its own, so when the scaled child is
             * smaller than the area, both a left shift and a right shift can apply.
             */
            val right =
                width - paddingRight - visibleRectLeft -
                    (scaler.view.width + scaler.margin.right) * scaler.view.scaleX
            val bottom =
                height - paddingBottom - visibleRectTop -
                    (scaler.view.height + scaler.margin.bottom) * scaler.view.scaleY
        }

        // Shifts the child back so that it stays inside the bounds of this view
        fun clampTranslation() {
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            val childLocation = IntArray(2)
            view.getLocationOnScreen(childLocation)
            val visibleRectLeft = childLocation[0] - viewLocation[0]
            val visibleRectTop = childLocation[1] - viewLocation[1]
            val translationBounds = TranslationBounds(this, visibleRectLeft, visibleRectTop)
            if (translationBounds.left < 0) {
                view.translationX += translationBounds.left.toFloat()
            }
            if (translationBounds.top < 0) {
                view.translationY += translationBounds.top.toFloat()
            }
            if (translationBounds.right > 0) {
                view.translationX += translationBounds.right.toFloat()
            }
            if (translationBounds.bottom  > 0) {
                view.translationY += translationBounds.bottom.toFloat()
            }
        }

        // Maps a point through the inverse of the child's translation and scale
        fun toLocalPoint(x: Float, y: Float): Pair<Float, Float> {
            val values = FloatArray(9)
            view.matrix.getValues(values)
            // For example, MSCALE_X 2, MTRANS_X -100 and x 300 give 200. The abs turns a negative
            // result into its positive value.
            return Pair(abs((x - values[Matrix.MTRANS_X]) / values[Matrix.MSCALE_X]),
                abs((y - values[Matrix.MTRANS_Y]) / values[Matrix.MSCALE_Y]))
        }
    }

    /**
     * This is attached to gestureDetector again on every ACTION_DOWN that rebuilds the scaler.
     */
    private val doubleTapListener = DoubleTapZoomListener(this)

    data class Margin(val left: Float, val right: Float, val top: Float, val bottom: Float)

    var magnifySourceImage: ImageView? = null

    /**
     * While locked, onTouchEvent drops events and the two-pointer intercept is not claimed.
     */
    var lock = false

    var multiTouch = false
}
