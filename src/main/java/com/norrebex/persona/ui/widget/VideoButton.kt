/*
 * Draws a circular video record button and turns touches on it into recording events for a
 * VideoActionListener. onTouchEvent sends touches outside the inner circle to attachedView or
 * cameraView. It tracks how far the finger has moved sideways from center and fires slide-up
 * (lock) and slide-left (cancel) transitions, with long presses detected by a GestureDetector. The
 * animators built in init drive the visuals through listener objects, and progressAnimator moves
 * progress toward 360 so the arc grows while recording. onSizeChanged sets the radii, center and
 * arc bounds that drawing, hit-testing and the preview bitmap size all depend on, so layout must
 * happen before they give useful results.
 */
package com.norrebex.persona.ui.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Property
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.annotation.DrawableRes

import kotlin.math.max
import kotlin.math.min

import utils.dpToPx
import utils.dpToPxInt
import utils.loadBitmap

import trimmer.TrimmerStyleable

import listeners.ProgressUpdate
import listeners.ProgressEnd
import listeners.SizeUpdate
import listeners.ReleaseUpdate
import listeners.ReleaseEnd
import listeners.SlideUpUpdate
import listeners.SlideUpEnd
import listeners.LockUpdate
import listeners.LockEnd
import listeners.SlideUpReturnUpdate
import listeners.SlideUpReturnEnd
import listeners.LongPressUpdate
import listeners.LongPressEnd
import listeners.GestureListener

class VideoButton(
    context: Context, attrs: AttributeSet?
) : View(context, attrs, defaultFlags) {

    /**
     * Animates "progress" up to 360 over videoDuration, using the duration set in init or by
     * setVideoDuration. The linear interpolator makes the arc grow at a constant rate.
     */
    private val progressAnimator = ObjectAnimator.ofFloat(this, object : Property<VideoButton, Float>(Float::class.javaObjectType, "progress") {
        override fun get(view: VideoButton): Float = view.progress
        // Writes go through setProgress, so every animation frame clamps the value, updates
        // sweepAngle and redraws.
        override fun set(view: VideoButton, value: Float) = view.setProgress(value)
    }, 360f)
    private var minDuration: Long
    /**
     * In Android canvas angles, 270 degrees points straight up, so the progress arc starts at the
     * top and sweeps clockwise.
     */
    private val startAngle = 270f
    var actionListener: VideoActionListener? = null
    private var arcBounds: RectF
    var attachedView: View? = null
    private var buttonHeight: Int
    private var buttonWidth: Int
    var cameraView: View? = null
    private var cancelled = false
    private var innerRadius: Float
    /**
     * A copy of the layout-time inner radius, used only to work out the touch regions in
     * onTouchEvent.
     */
    private var innerRadiusBase: Float
    private var lockedUp = false
    private var longPressed = false
    private var leftFraction = 0f
    private var lockAnimator: ValueAnimator
    private var lockBitmap: Bitmap? = null
    private var cancelBitmap: Bitmap? = null
    private var lockEnabled = false
    /**
     * Progress is clamped to this value, and because it is 360 the computed sweepAngle equals
     * progress.
     */
    private val maxProgress = 360f
    private var outerRadius: Float
    private var pressEndTime: Long = 0
    private var previewBitmap: Bitmap? = null
    private var previewRadius: Float
    private var progress = 0f
    private var recordStartTime: Long = 0
    private var recording = false
    private var releaseAnimator: ValueAnimator
    private var slideUpAnimator: ValueAnimator
    private var slideUpReturnAnimator: ValueAnimator
    private var sizeAnimator: ValueAnimator
    private var slidedLeft = false
    private var slidedUp = false
    private var strokeWidth = dpToPx(8f)
    private var sweepAngle: Float
    private var sweepLimit: Float
    private var longPressStartAnimator: ValueAnimator
    private var showPreview = false
    private var touchReleased = false
    private var upFraction = 0f
    private var upStep: Float
    private var videoDuration: Long
    var videoTimerListener: VideoButton.VideoTimerListener? = null
    private var centerX = 0f
    private var centerY = 0f
    private val innerCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val outerCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val previewPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val lockPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cancelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gestureDetector: GestureDetector
    /**
     * Always added to any minimum set through setMinimumVideoDuration, so a recording shorter than
     * this is always too short.
     */
    private val baseMinDuration = 500L
    private var ringGap: Float

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, TrimmerStyleable.VideoButton, 0, 0)
        // The colors, inner stroke width and the lock and preview flags come from the VideoButton
        // styleable, with the given defaults when an attribute is absent.
        outerCirclePaint.color = typedArray.getColor(3, -1)
        shadowPaint.color = typedArray.getColor(6, -65536)
        innerCirclePaint.color = typedArray.getColor(2, -1)
        progressPaint.color = typedArray.getColor(5, -7829368)
        innerCirclePaint.strokeWidth = typedArray.getDimension(4, strokeWidth)
        lockEnabled = typedArray.getBoolean(1, false)
        showPreview = typedArray.getBoolean(0, false)
        // These alpha values are set after the colors, so they replace whatever alpha the
        // attribute colors had for the shadow and outer circle paints.
        shadowPaint.alpha = 15
        previewPaint.alpha = 15
        lockPaint.alpha = 15
        cancelPaint.alpha = 15
        outerCirclePaint.alpha = 15

        innerCirclePaint.style = Paint.Style.STROKE
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = strokeWidth
        progressPaint.strokeCap = Paint.Cap.ROUND
        buttonWidth = dpToPxInt(116)
        buttonHeight = dpToPxInt(116)
        // All radii and geometry stay zero until onSizeChanged runs.
        innerRadius = 0f
        outerRadius = 0f
        innerRadiusBase = innerRadius
        previewRadius = outerRadius
        arcBounds = RectF()
        sweepAngle = 0f
        upStep = 0f
        ringGap = 0f
        sweepLimit = 0f
        minDuration = baseMinDuration
        videoDuration = 60000L
        progressAnimator.setDuration(videoDuration)
        progressAnimator.interpolator = LinearInterpolator()
        progressAnimator.addUpdateListener(ProgressUpdate(this))
        progressAnimator.addListener(ProgressEnd(this))
        // Created with no values; onSizeChanged later fills in preview radius, then a smaller
        // value, then the preview radius again.
        sizeAnimator = ValueAnimator.ofFloat()
        sizeAnimator.interpolator = AccelerateInterpolator()
        sizeAnimator.duration = 300
        sizeAnimator.addUpdateListener(SizeUpdate(this))
        releaseAnimator = ValueAnimator.ofInt(0, 100)
        releaseAnimator.interpolator = AccelerateInterpolator()
        releaseAnimator.duration = 300
        releaseAnimator.addUpdateListener(ReleaseUpdate(releaseAnimator, this))
        releaseAnimator.addListener(ReleaseEnd(this))
        slideUpAnimator = ValueAnimator.ofInt(0, 100)
        slideUpAnimator.duration = 300
        slideUpAnimator.interpolator = AccelerateInterpolator()
        slideUpAnimator.addUpdateListener(SlideUpUpdate(slideUpAnimator, this))
        slideUpAnimator.addListener(SlideUpEnd(this))
        lockAnimator = ValueAnimator.ofInt(0, 100)
        lockAnimator.duration = 300
        lockAnimator.interpolator = AccelerateInterpolator()
        lockAnimator.addUpdateListener(LockUpdate(lockAnimator, this))
        lockAnimator.addListener(LockEnd(this))
        slideUpReturnAnimator = ValueAnimator.ofInt(0, 100)
        slideUpReturnAnimator.duration = 300
        slideUpReturnAnimator.interpolator = AccelerateInterpolator()
        slideUpReturnAnimator.addUpdateListener(SlideUpReturnUpdate(slideUpReturnAnimator, this))
        slideUpReturnAnimator.addListener(SlideUpReturnEnd(this))
        longPressStartAnimator = ValueAnimator.ofInt(0, 100)
        longPressStartAnimator.duration = 300
        longPressStartAnimator.interpolator = AccelerateInterpolator()
        longPressStartAnimator.addUpdateListener(LongPressUpdate(longPressStartAnimator, this))
        longPressStartAnimator.addListener(LongPressEnd(this))
        gestureDetector = GestureDetector(context, GestureListener(this))
    }

    /**
     * Clamps to maxProgress. For example, 400 is stored as 360, and 180 gives a sweepAngle of 180,
     * which is half the circle.
     */
    private fun setProgress(value: Float) {
        if (value <= maxProgress) {
            progress = value
        } else {
            progress = maxProgress
        }
        sweepAngle = progress * 360 / maxProgress
        invalidate()
    }

    /**
     * Ends a recording: it clears the lock, recording and long-press state, stops the progress and
     * long-press animations and plays the release animation. It then reports exactly one outcome.
     * The duration is checked first, and a too-short recording is reported even if a cancel was
     * requested. Finally both timestamps are reset to zero.
     */
    fun stopRecording(cancelled: Boolean) {
        lockedUp = false
        recording = false
        touchReleased = true
        longPressed = false
        sweepAngle = 0f
        pressEndTime = System.currentTimeMillis()
        if (longPressStartAnimator.isRunning) {
            longPressStartAnimator.end()
        }
        progressAnimator.end()
        releaseAnimator.start()
        // For example, with the default minimum of 500 ms, a 300 ms press gives onTooShort, while
        // a 2000 ms press with the default 60000 ms videoDuration gives onRecordingFinished.
        val recordDuration = pressEndTime - recordStartTime
        if (minDuration > recordDuration) {
            actionListener?.onTooShort()
        } else if (videoDuration < minDuration) {
            actionListener?.onRecordingCancel()
        } else {
            actionListener?.onRecordingFinished(cancelled)
        }
        recordStartTime = 0
        pressEndTime = 0
    }

    /**
     * Turns the bitmap into a round preview. A null bitmap clears the preview. Otherwise a square
     * of the shorter side is made and a black circle is drawn on it. SRC_IN then keeps the source
     * pixels only inside that circle.
     */
    fun setupPreviewBitmap(bitmap: Bitmap?) {
        var squareBitmap: Bitmap
        if (bitmap == null) {
            previewBitmap = null
            return
        }
        val bitmapWidth: Int
        val sourceRect: Rect
        val srcSize: Float
        if (bitmap.width > bitmap.height) {
            bitmapWidth = bitmap.height
            squareBitmap = Bitmap.createBitmap(bitmapWidth, bitmapWidth, Bitmap.Config.ARGB_8888)
        } else {
            bitmapWidth = bitmap.width
            squareBitmap = Bitmap.createBitmap(bitmapWidth, bitmapWidth, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(squareBitmap)
        val srcPaint = Paint()
        sourceRect = Rect(0, 0, bitmap.width, bitmap.height)
        srcSize = min(bitmap.width, bitmap.height).toFloat() / 2.0f
        srcPaint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        srcPaint.color = Color.BLACK
        canvas.drawCircle(srcSize, srcSize, srcSize, srcPaint)
        srcPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
        // The image is drawn unscaled at its own size, so the square canvas keeps only its
        // top-left part. For example, a 400x300 image keeps columns 0 to 299 inside a circle of
        // radius 150.
        canvas.drawBitmap(bitmap, sourceRect, sourceRect, srcPaint)
        // The size is taken from previewRadius, so the result depends on onSizeChanged having
        // already set that radius.
        val scaledSize = ((previewRadius - strokeWidth) * 2).toInt()
        previewBitmap = Bitmap.createScaledBitmap(squareBitmap, scaledSize, scaledSize, true)
    }

    fun setupLockDrawable(@DrawableRes lockDrawableId: Int) {
        // If loading throws, the bitmap becomes null and onDraw draws no lock icon.
        lockBitmap = try {
            context.loadBitmap(lockDrawableId)
        } catch (thr: Exception) {
            null
        }

    }

    fun setupCancelDrawable(@DrawableRes cancelDrawableId: Int) {
        cancelBitmap = try {
            context.loadBitmap(cancelDrawableId)
        } catch (thr: Exception) {
            null
        }
    }

    /**
     * Also updates the animator, so a full 360-degree arc always takes exactly the new duration.
     */
    fun setVideoDuration(duration: Long) {
        videoDuration = duration
        progressAnimator.duration = duration
    }

    /**
     * For example, 2000 gives a minimum of 2500 ms.
     */
    fun setMinimumVideoDuration(duration: Long) {
        minDuration = baseMinDuration + duration
    }

    /**
     * Unlike stopRecording, it leaves longPressed and recordStartTime unchanged and always reports
     * onRecordingCancel, whatever the duration.
     */
    fun cancelRecording() {
        lockedUp = false
        recording = false
        touchReleased = true
        sweepAngle = 0f
        pressEndTime = System.currentTimeMillis()
        if (longPressStartAnimator.isRunning) {
            longPressStartAnimator.end()
        }
        progressAnimator.end()
        releaseAnimator.start()
        actionListener?.onRecordingCancel()
    }

    /**
     * EXACTLY returns the parent's size, AT_MOST returns the smaller of the parent's limit and the
     * desired size, and UNSPECIFIED returns the desired size.
     */
    fun resolveSize(specSize: Int, measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSizeReal = MeasureSpec.getSize(measureSpec)
        if (specMode == MeasureSpec.EXACTLY) {
            return specSizeReal
        }
        return if (specMode == MeasureSpec.AT_MOST) {
            min(specSizeReal, specSize)
        } else specSize
    }

    /**
     * Paints in back-to-front order: ring, inner disk, preview, lock square, side icons and, while
     * recording, the progress arc on top.
     */
    override fun onDraw(canvas: Canvas?) {
        canvas ?: return
        // The ring's stroke is centered on this radius, so moving in by half the stroke keeps its
        // outer edge at outerRadius.
        canvas.drawCircle(centerX, centerY, outerRadius - strokeWidth / 2, innerCirclePaint)
        canvas.drawCircle(centerX, centerY, innerRadius, outerCirclePaint)
        previewBitmap?.let {
            // The preview bitmap is (previewRadius - strokeWidth) * 2 wide, so this top-left
            // offset centers it on the button.
            canvas.drawBitmap(
                it,
                centerX - previewRadius + strokeWidth,
                centerY - previewRadius + strokeWidth,
                previewPaint
            )
        }
        // While locked, a 24 dp rounded square is drawn at the center.
        if (lockedUp) {
            canvas.drawRoundRect(
                centerX - dpToPx(12f), centerY - dpToPx(12f),
                centerX + dpToPx(12f), centerY + dpToPx(12f), dpToPx(8f), dpToPx(8f),
                shadowPaint
            )
        }

        if (recording && !lockedUp) {
            lockBitmap?.let {
                // The base center is halfway between the view's left edge and the preview's left
                // edge. As upFraction goes from 0 to 1, the icon moves left by its own width and
                // grows by up to 10% on each side.
                val lNewLeft = centerX - previewRadius + strokeWidth
                val newCenterX = lNewLeft / 2

                val left = newCenterX - (lockBitmap?.width ?: 0) * upFraction - it.width * 0.1f * upFraction
                val top = centerY - it.width / 2 - it.height * 0.1f * upFraction
                val right = newCenterX - (lockBitmap?.width ?: 0) * upFraction +
                        it.width * (1.0f + upFraction * 0.1f)
                val bottom = centerY - it.width / 2 +
                        it.height * (1.0f + upFraction * 0.1f)

                canvas.drawBitmap(it, null, RectF(left, top, right, bottom), lockPaint)
            }
        }

        if (recording) {
            cancelBitmap?.let {
                val lNewLeft = centerX - previewRadius + strokeWidth
                val newCenterX = lNewLeft / 2
                val newTop = centerY - it.width / 2

                // Mirrors the lock icon: it is placed one centerX further right, and as
                // leftFraction grows it moves right by its width and grows by up to 10%.
                val left = newCenterX + centerX - it.width * 0.1f * leftFraction +
                        (cancelBitmap?.width ?: 0) * leftFraction
                val top = newTop - it.height * 0.1f * leftFraction
                val right = newCenterX + centerX + (cancelBitmap?.width ?: 0) * leftFraction +
                        it.width * (1.0f + leftFraction * 0.1f)
                val bottom = newTop + it.height * (1.0f + leftFraction * 0.1f)

                canvas.drawBitmap(it, null, RectF(left, top, right, bottom), cancelPaint)
            }
        }
        if (recording) {
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, progressPaint)
        }
    }

    /**
     * Asks for a 116 dp square plus padding, which resolveSize then fits to the parent's
     * constraints.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = buttonWidth + paddingLeft + paddingRight
        val height = buttonHeight + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // For example, with height 300 and strokeWidth 24 px, innerRadius is 78 and outerRadius is
        // 114, and sizeAnimator then animates 114 to 50 and back to 114.
        innerRadius = height / 2f - strokeWidth * 3.0f
        innerRadiusBase = innerRadius
        outerRadius = height / 2f - strokeWidth * 1.5f
        previewRadius = outerRadius
        sizeAnimator.setFloatValues(previewRadius, (height / 6f), previewRadius)
        centerX = (width / 2).toFloat()
        centerY = (height / 2).toFloat()
        // The horizontal extent comes from height, so the arc stays circular when the view is
        // wider than tall. Insetting by half the stroke keeps the stroke inside the view.
        arcBounds.set(
            centerX - height / 2f + strokeWidth / 2,
            strokeWidth /  2f,
            centerX + height / 2f - strokeWidth /  2f,
            height.toFloat() - strokeWidth / 2f
        )
        ringGap = height / 2f - strokeWidth * 2.0f - innerRadius
        sweepLimit = height / 2f - strokeWidth * 2.5f - outerRadius
        upStep =  sweepLimit/ 100
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        // A disabled button returns false and ignores the event.
        if (isEnabled) {
            motionEvent ?: return super.onTouchEvent(motionEvent)

            // A new touch resets the gesture flags only when not locked, so a locked recording
            // carries on through later touches.
            if (motionEvent.action == MotionEvent.ACTION_DOWN && !lockedUp) {
                longPressed = false
                cancelled = false
                touchReleased = false
                recording = false
            }

            val x = motionEvent.x
            val y = motionEvent.y

            // Touches beside the button go to the attached view unless a long press is in progress
            if ((x < centerX - innerRadiusBase || x > centerX + innerRadiusBase) && !longPressed) {
                gestureDetector.setIsLongpressEnabled(false)
                gestureDetector.onTouchEvent(motionEvent)
                attachedView?.onTouchEvent(motionEvent)
                return false
            }

            // Vertical moves above the inner circle go to cameraView only. Returning false on
            // either early exit means this view does not consume the event.
            if (y < centerY - innerRadiusBase && motionEvent.action == MotionEvent.ACTION_MOVE) {
                cameraView?.onTouchEvent(motionEvent)
                return false
            }

            // Any of these actions counts as the finger leaving, and that is when a pending lock
            // or cancel is applied.
            val intonTouch = motionEvent.action == MotionEvent.ACTION_UP
                    || motionEvent.action == MotionEvent.ACTION_CANCEL
                    || motionEvent.action == MotionEvent.ACTION_HOVER_EXIT

            // Releasing after sliding up locks the recording. Ending both slide animators first
            // stops them from fighting the lock animation.
            if (intonTouch && slidedUp && !lockedUp) {
                lockedUp = true
                slidedUp = false
                slideUpReturnAnimator.end()
                slideUpAnimator.end()
                lockAnimator.start()
                actionListener?.onLockStart()
            }

            // The cancelled flag makes a release while slid left cancel only once, even if further
            // release-like events arrive.
            if (intonTouch && slidedLeft && !cancelled) {
                cancelled = true
                slidedLeft = false
                cancelRecording()
            }

            if (!lockedUp && !cancelled) {
                when {
                    recording -> {
                        // upFraction grows as the finger moves left of center and leftFraction as
                        // it moves right, and each is clamped to 0..1. For example, with centerX
                        // 200, x = 150 gives an upFraction of 0.5, and x = 100 gives 1.
                        upFraction = max(0f, min(1f, (centerX - x) / (centerX / 2)))
                        leftFraction = min(1f, max(0f, (x - centerX) / (centerX / 2)))
                        invalidate()
                    }
                    else -> {
                        upFraction = 0f
                        leftFraction = 0f
                    }
                }

                // Each flag makes its listener fire once per crossing of the threshold rather than
                // on every move.
                if (!slidedUp && upFraction >= 1.0f) {
                    slidedUp = true
                    slideUpReturnAnimator.end()
                    slideUpAnimator.start()
                    actionListener?.onSlideUpStart()
                } else if (slidedUp && upFraction < 1.0f) {
                    slidedUp = false
                    slideUpAnimator.end()
                    slideUpReturnAnimator.start()
                    actionListener?.onSlideUpEnd()
                }

                if (!slidedLeft && leftFraction >= 1.0f) {
                    slidedLeft = true
                    actionListener?.onSlideLeftStart()
                } else if (slidedLeft && leftFraction < 1.0f) {
                    slidedLeft = false
                    actionListener?.onSlideLeftEnd()
                }
            }

            // During a long press, the camera and attached views stop receiving events.
            if (!longPressed) {
                cameraView?.onTouchEvent(motionEvent)
                attachedView?.onTouchEvent(motionEvent)
            }

            gestureDetector.setIsLongpressEnabled(true)

            // Long press is turned on again before the detector sees the event, after the
            // side-region branch may have turned it off.
            if (gestureDetector.onTouchEvent(motionEvent) || lockedUp || cancelled) {
                return true
            }

            // A release ends the recording here only when lock is enabled; otherwise the event is
            // just consumed.
            if (!intonTouch || !lockEnabled) {
                return true
            }

            if (longPressed) {
                stopRecording(false)
            }

            longPressed = false
            return true
        }
        return false
    }

    /**
     * Each setter changes one paint and redraws.
     */
    fun setInnerCircleColor(color: Int) {
        innerCirclePaint.color = color
        invalidate()
    }

    fun setOuterCircleColor(color: Int) {
        outerCirclePaint.color = color
        invalidate()
    }

    fun setOuterCircleWidth(width: Float) {
        outerCirclePaint.strokeWidth = width
        invalidate()
    }

    fun setProgressColor(progressColor: Int) {
        progressPaint.color = progressColor
        invalidate()
    }

    companion object {
        /**
         * Passed to View as the default style attribute.
         */
        const val defaultFlags = 0
    }

    /**
     * Callbacks through which the button reports recording outcomes and slide transitions to its
     * host.
     */
    interface VideoActionListener {
        fun canRecord(): Boolean
        fun onRecordingFinished(cancelled: Boolean)
        fun onTooShort()
        fun onRecordingPause()
        fun onLockStart()
        fun onRecordingCancel()
        fun onSlideUpStart()
        fun onSlideUpEnd()
        fun onSlideLeftStart()
        fun onSlideLeftEnd()
    }

    interface VideoTimerListener {
        fun onTick(ms: Long)
    }
}
