/*
 * Draws a vertical funnel-shaped slider: a translucent cone with a domed top across the middle
 * half of the height, a brighter trapezoid from the thumb down to the narrow tip, and a round
 * thumb on the center line. onSizeChanged builds the cone and its two sloped edge lines. Touches
 * move the thumb between trackTop and trackBottom, and both onDraw and the listener find the
 * cone's width at the thumb by interpolating those edges. The whole view also slides sideways
 * through translationX: toward its resting side after layout, release or cancel, and the other way
 * while a drag is held.
 */
package com.norrebex.gradient.photo.ui.core.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.norrebex.persona.R
import unnamed.DimensionUtils.dpToPx as dpToPixelsF
import kotlin.math.abs

class CustomVerticalSeekBarView(context: Context, attributes: AttributeSet?) : View(context, attributes, 0) {
        enum class Direction { START, END }

        private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                style = Paint.Style.FILL
                color = ContextCompat.getColor(context, R.color.white)
                isDither = true
                strokeJoin = Paint.Join.ROUND
                strokeCap = Paint.Cap.ROUND
                pathEffect = CornerPathEffect(10f)
            }

        private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                style = Paint.Style.FILL
                color = Color.WHITE
                // Soft shadow of radius 20 px with no offset, so it spreads evenly around the
                // filled thumb.
                setShadowLayer(20.0f, 0.0f, 0.0f, 0x60000000)
            }

        private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                style = Paint.Style.STROKE
                color = 0x20000000
                strokeWidth  = dpToPixelsF(1f)
            }
        /**
         * Paints both the track and the progress shape; at alpha 150 of 255 the area drawn twice,
         * below the thumb, comes out more opaque than the track above it.
         */
        private val pathPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                style = Paint.Style.FILL
                color = Color.parseColor("#ffffff")
                alpha =  150
                isDither = true
                strokeJoin = Paint.Join.ROUND
                strokeCap = Paint.Cap.ROUND
                // Rounds the cone's and trapezoid's sharp corners with a 10 px radius.
                pathEffect = CornerPathEffect(10f)
            }


        private val trackPath = Path()
        /**
         * Vertical span of the track, set in onSizeChanged to the middle half of the height;
         * thumbPosition.y is always clamped into it.
         */
        private var trackTop = 0f
        private var trackBottom = 0f
        private val progressPath = Path()

        /**
         * Also the half-height of the dome on top of the cone, and the touch box around the thumb
         * reaches four times this in each direction.
         */
        private var thumbRadius = dpToPixelsF(16f)

        /**
         * Sideways translation the view rests at, positive for END and negative for START.
         */
        private var slideOffset = dpToPixelsF(6f)

        private val thumbPosition = PointF(0f, 0f)

        /**
         * Added or subtracted at every path vertex; at 0 dp the shapes sit exactly on the padded
         * track edges.
         */
        private val pathInset = dpToPixelsF(0f)

        /**
         * Left edge of the cone, from the padded top-left corner at trackTop down to the center at
         * trackBottom.
         */
        private val leftStartPoint = PointF()
        private val leftEndPoint = PointF()

        /**
         * Right edge, mirrored from the padded top-right corner down to the same bottom center.
         */
        private val rightStartPoint = PointF()
        private val rightEndPoint = PointF()

        /**
         * Chooses the resting side and the opposite side used while pressed; it does not change
         * what is drawn.
         */
        private var direction = Direction.END

        /**
         * Receives the cone's width at the thumb divided by the padded view width: 1 at trackTop
         * and 0 at trackBottom.
         */
        private var radiusChangedListener: ((Float) -> Unit)? = null

        init {
            // Every layout pass starts a new slide to the resting offset, so the view settles
            // there after its first layout.
            addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                animateSlide(this)
            }
        }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            val width = w.toFloat()
            val height = h.toFloat()

            val centerX = width / 2f
            this.thumbPosition.x = centerX
            val trackTop = height / 4f

            val trackBottom = 3f * height / 4f

            this.trackTop = trackTop
            this.trackBottom = trackBottom

            // Keep the thumb at the same relative height when the view is resized
            this.thumbPosition.y = if (oldh == 0) {
                // On first sizing the thumb starts at the top, where the reported value is 1.
                this.trackTop
            } else {
                // Both track bounds are fixed fractions of the height, so scaling keeps the thumb
                // on the track: y 200 in a 400 px view becomes 300 at 600 px, inside the new 150
                // to 450 span.
                this.thumbPosition.y / oldh * height
            }

            this.leftStartPoint.set(paddingStart.toFloat(), trackTop)
            this.rightStartPoint.set(width - paddingEnd, trackTop)

            this.rightEndPoint.set(pathInset + centerX, trackBottom)
            this.leftEndPoint.set(centerX - pathInset, trackBottom)

            // From the padded top-left, arcTo adds the upper half of an oval as wide as the padded
            // view and two thumb radii tall, so a dome bulges above trackTop; the lines then run
            // to the 4 dp wide tip at trackBottom and back.
            trackPath.reset()
            trackPath.moveTo(paddingStart +pathInset, this.trackTop +pathInset)
            trackPath.arcTo(RectF(
                paddingStart.toFloat(),
                this.trackTop - thumbRadius,
                width - paddingEnd,
                this.trackTop + thumbRadius
            ), 180f, 180f)
            trackPath.lineTo(width - paddingEnd - pathInset, this.trackTop + pathInset)
            trackPath.lineTo(width / 2f + dpToPixelsF(2f) - pathInset, this.trackBottom - pathInset)
            trackPath.lineTo(width / 2f - dpToPixelsF(2f) + pathInset, this.trackBottom - pathInset)
            trackPath.lineTo(paddingStart+ pathInset, this.trackTop + pathInset)
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            return when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Only start dragging when the touch lands near the thumb
                    if (event.x < thumbPosition.x - 4 * thumbRadius || event.x > thumbPosition.x + 4 * thumbRadius ||
                        event.y < thumbPosition.y - 4 * thumbRadius || event.y > thumbPosition.y + 4 * thumbRadius
                    ) {
                        // The touch is not consumed, so this DOWN neither moves the thumb nor
                        // shifts the view, and the rest of the gesture is not delivered here.
                        return false
                    }
                    // While pressed the view moves past its rest to the other side: END rests at
                    // +slideOffset and shifts to -thumbRadius/2, START does the reverse.
                    when (direction) {
                        Direction.START -> ObjectAnimator.ofFloat(this, "translationX", 0.5f * thumbRadius).apply {
                            duration = 200
                            start()
                        }
                        Direction.END -> ObjectAnimator.ofFloat(this, "translationX", -0.5f * thumbRadius).apply {
                            duration = 200
                            start()
                        }
                    }
                    updateFromEvent(event)
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    updateFromEvent(event)
                    true
                }
                // Release applies the final position first, then slides back to rest.
                MotionEvent.ACTION_UP -> {
                    updateFromEvent(event)
                    animateSlide(this)
                    true
                }
                // Cancel keeps the last position and only slides back.
                MotionEvent.ACTION_CANCEL -> {
                    animateSlide(this)
                    true
                }
                else -> true
            }
        }

        /**
         * Only affects the next translation animation; any offset already applied stays until
         * then.
         */
        private fun setDirection(direction: Direction) {
            this.direction = direction
            invalidate()
        }

        // X coordinate of the line through start and end at the given y
        private fun interpolateX(start: PointF, end: PointF, y: Float): Float {
            // With trackTop 100, trackBottom 300 and a left edge from x 0 to x 100, y 200 gives 0
            // + 100 / 200 × 100 = 50.
            return start.x + (y - start.y) / (end.y - start.y) * (end.x - start.x)
        }

        private fun updateFromEvent(event: MotionEvent) {
            // Clamps the touch to the track and rounds it to a whole pixel, so dragging above or
            // below the cone pins the thumb at an end.
            thumbPosition.y = Math.rint(event.y.coerceIn(trackTop, trackBottom).toDouble()).toFloat()
            val left = interpolateX(leftStartPoint, leftEndPoint, thumbPosition.y)
            val right = interpolateX(rightStartPoint, rightEndPoint, thumbPosition.y)
            // Example: 200 px wide with no padding, track 100 to 300 and thumb at 200 give left 50
            // and right 150, so 100 / 200 = 0.5.
            this.radiusChangedListener?.invoke(abs(right - left) / (width - paddingStart - paddingEnd))
            invalidate()
        }

        /**
         * Rebuilds the progress trapezoid every frame from the edge positions at the thumb down to
         * the same 4 dp tip as the track, then paints track, progress, thumb fill and outline in
         * that order.
         */
        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val left = interpolateX(leftStartPoint, leftEndPoint, thumbPosition.y)
            val right = interpolateX(rightStartPoint, rightEndPoint, thumbPosition.y)
            progressPath.reset()
            progressPath.moveTo(left +pathInset, thumbPosition.y + pathInset)
            progressPath.lineTo(right  -pathInset, thumbPosition.y +pathInset)
            progressPath.lineTo(width / 2f + dpToPixelsF(2f)  -pathInset, trackBottom  -pathInset)
            progressPath.lineTo(width / 2f - dpToPixelsF(2f)  +pathInset, trackBottom  -pathInset)
            progressPath.lineTo(left  +pathInset, thumbPosition.y   +pathInset)
            canvas?.drawPath(trackPath, pathPaint)
            canvas?.drawPath(progressPath, pathPaint)
            canvas?.drawCircle(thumbPosition.x, thumbPosition.y, thumbRadius,
                thumbPaint
            )
            canvas?.drawCircle(thumbPosition.x, thumbPosition.y, thumbRadius,
                outlinePaint
            )
        }

        /**
         * Reports the current value at once, if the view is laid out, so a new listener starts in
         * sync. Passing null only clears the listener.
         */
        fun setOnRadiusChangedListener(listener: ((Float) -> Unit)?) {
            this.radiusChangedListener = listener
            // Before the first onSizeChanged both bounds are 0, so nothing is reported and the
            // zero width is never divided by.
            if (trackBottom <= trackTop || width - paddingStart - paddingEnd <= 0) return
            val left = interpolateX(leftStartPoint, leftEndPoint, thumbPosition.y)
            val right = interpolateX(rightStartPoint, rightEndPoint, thumbPosition.y)
            this.radiusChangedListener?.invoke(abs(right - left) / (width - paddingStart - paddingEnd))
        }

        companion object {
            /**
             * Animates translationX to the resting offset over 200 ms with deceleration, after
             * delay milliseconds.
             */
            fun animateSlide(view: CustomVerticalSeekBarView, delay: Long = 0) {
                when (view.direction) {
                    Direction.START ->
                        ObjectAnimator.ofFloat(view, "translationX", -view.slideOffset).apply {
                            duration = 200
                            interpolator = DecelerateInterpolator()
                        }
                    Direction.END ->
                        ObjectAnimator.ofFloat(view, "translationX", view.slideOffset).apply {
                            duration = 200
                            interpolator = DecelerateInterpolator()
                        }
                }.apply {
                    startDelay = delay
                    start()
                }
            }
        }
    }
