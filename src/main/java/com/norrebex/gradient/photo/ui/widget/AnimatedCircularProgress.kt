/*
 * Draws a circular progress indicator made of an optional filled inner circle, a faint outer ring,
 * a faint tinted logo bitmap that can be rotated about the center, and a round-capped arc that
 * sweeps clockwise from the top. The constructor reads colors, widths and radii from styled
 * attributes, and onSizeChanged turns them into the center point and the arc's bounding rectangle
 * that onDraw reads. Progress is passed in percent and stored as a 0..1 fraction. An
 * ObjectAnimator on the "progressValue" property then moves currentProgress toward it, redrawing
 * and reporting to actionListener on each frame. Each setProgress or setInitialProgress call ends
 * the running progress animation before starting a new one.
 */
package com.norrebex.gradient.photo.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import androidx.annotation.ColorInt
import circularprogress.FillListener
import unnamed.CircularProgressAnimatorListener
import circularprogress.InitialProgressListener
import circularprogress.PulseListener
import com.norrebex.persona.R
import unnamed.DimensionUtils
import unnamed.Styleable

/**
 * The three-argument View constructor is called with defStyleAttr 0, so no theme default style
 * feeds the attributes read in init.
 */
class AnimatedCircularProgress constructor(
        context: Context,
        attrs: AttributeSet?
) : View(context, attrs, 0) {
    var actionListener: ActionListener? = null

    /** Called when the initial progress animation has run to its end (see InitialProgressListener). */
    var onAction: (() -> Unit)? = null

    /** Set once the initial progress animation has run to its end. */
    var completed = false

    /**
     * Fraction of a full turn that the arc sweeps, from 0 to 1; 0.25 draws 90 degrees.
     */
    var currentProgress: Float = 0f

    /**
     * Last requested target as a fraction, so setProgress(75f) stores 0.75.
     */
    var normalizedProgress = 0f
    /**
     * Duration in ms for animations started by setInitialProgress; setInitialProgressDuration
     * changes it.
     */
    var initialDuration = 10000L
    /**
     * Duration in ms for animations started by setProgress.
     */
    var progressDuration = 500L
    @JvmField val firstCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField val secondCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField val logoPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val accentPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Defaults go through DimensionUtils and are replaced by the styled dimensions in init when
     * those are set.
     */
    @JvmField var progressStrokeWidth: Float = DimensionUtils.toPxFloat(4f)
    @JvmField var secondCircleWidth: Float = DimensionUtils.toPxFloat(12f)
    /**
     * Android canvas angles run clockwise from 3 o'clock, so 270 degrees puts the start of the arc
     * at 12 o'clock.
     */
    private val startAngle = 270f
    /**
     * These radii are read with getFloat and used as pixels unchanged; no dp conversion is
     * applied.
     */
    @JvmField var firstCircleRadius: Float = 0f
    @JvmField var secondCircleRadius: Float = 0f
    @JvmField var viewRadius: Float = 0f
    /**
     * Desired content size for onMeasure, before padding is added.
     */
    private var measuredWidthBase: Int = 0
    private var measuredHeightBase: Int = 0
    @JvmField var centerX: Float = 0f
    @JvmField var centerY: Float = 0f
    @JvmField var outerRadius: Float = 0f
    @JvmField var innerRadius: Float = 0f
    /**
     * The four values from here down are derived in onSizeChanged; with a 500 px width and the
     * default viewRadius of 230 they come to radiusGap 90, halfWidthInset 20 and insetPerPercent
     * 0.2.
     */
    @JvmField var radiusGap = 0f
    @JvmField val progressRect = RectF()
    @JvmField var halfWidthInset = 0f
    @JvmField var insetPerPercent = 0f
    /**
     * Both animators are built during construction, but neither is started anywhere in this class.
     */
    private val fillAnimator = createFillAnimator()
    private val pulseAnimator = createPulseAnimator()

    private var logoBitmap: Bitmap? = null

    var progressAnimator: ObjectAnimator? = null

    var attachedView: View? = null

    var cameraView: View? = null
    /**
     * Degrees by which onDraw rotates the logo about the view center.
     */
    @JvmField var coinRotation = 0f
    @JvmField var maxCoinRotation = 360f
    private var drawInnerCircle = true
    /**
     * Assigned at the end of init and counts an Int from 0 to 100 over 300 ms;
     * setInitialProgressDuration changes its duration.
     */
    val initialProgressAnimator: ValueAnimator

    init {

        context.theme.obtainStyledAttributes(
                attrs,
                Styleable.AnimatedCircularProgress,
                0, 0
        ).apply {

            // Attributes are read by index into Styleable.AnimatedCircularProgress, and each falls
            // back to the given default when unset.
            val progressPrimaryColor = getColor(
                    3,
                    context.resources.getColor(R.color.personaColorOnPrimary, context.theme)
            )
            // 0xFFFFFF has alpha 0, but the paint's alpha is set to 15 further down, so only the
            // RGB part of this default reaches the screen.
            val secondCircleColor = getColor(
                    4,
                    0xFFFFFF
            )
            val accentColor = getColor(
                    0,
                    Color.RED
            )
            val firstCircleColor = getColor(
                    1,
                    Color.WHITE
            )

            secondCirclePaint.color = secondCircleColor
            accentPaint.color = accentColor
            firstCirclePaint.color = firstCircleColor
            // LightingColorFilter(color, 0) multiplies each RGB channel of the logo by the
            // matching channel of the progress color and adds nothing, which tints the bitmap.
            logoPaint.colorFilter = LightingColorFilter(progressPrimaryColor, 0)
            progressPaint.color = progressPrimaryColor

            secondCircleWidth = getDimension(
                    7,
                    secondCircleWidth
            )
            progressStrokeWidth = getDimension(
                    8,
                    progressStrokeWidth
            )
            firstCircleRadius =
                    getFloat(2, 160f)
            secondCircleRadius =
                    getFloat(6, 140f)
            viewRadius = getFloat(5, 230f)

            // Logo paint.
            logoPaint.alpha = 15
            logoPaint.colorFilter = LightingColorFilter(progressPaint.color, 0)

            secondCirclePaint.alpha = 15
            secondCirclePaint.style = Paint.Style.STROKE
            secondCirclePaint.strokeWidth = secondCircleWidth

            progressPaint.style = Paint.Style.STROKE
            progressPaint.strokeWidth = progressStrokeWidth
            progressPaint.strokeCap = Paint.Cap.ROUND


            // The same 116 value is used for both axes, so the desired content area is square.
            measuredHeightBase = DimensionUtils.toPx(116)
            measuredWidthBase = DimensionUtils.toPx(116)

            // These stay 0 until onSizeChanged copies in secondCircleRadius and firstCircleRadius.
            innerRadius = 0f
            outerRadius = 0f

            // The TypedArray must be recycled only after every read above.
            recycle()
        }

        initialProgressAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = 300
            interpolator = AccelerateInterpolator()
            addUpdateListener(CircularProgressAnimatorListener(this, this@AnimatedCircularProgress, 0))
            addListener(InitialProgressListener(this@AnimatedCircularProgress))
        }
    }

    /**
     * Setting a paint's color replaces its alpha as well, so setSecondCircleColor drops the alpha
     * of 15 set in init.
     */
    fun setFirstCircleColor(@ColorInt color: Int) {
        firstCirclePaint.color = color
        invalidate()
    }

    fun setSecondCircleColor(@ColorInt color: Int) {
        secondCirclePaint.color = color
        invalidate()
    }

    fun setProgressColor(@ColorInt color: Int) {
        progressPaint.color = color
        invalidate()
    }

    fun setActionListener(listener: (() -> Unit)?) {
        onAction = listener
    }

    /**
     * Keeps the stored duration for setInitialProgress and the running initialProgressAnimator in
     * step.
     */
    fun setInitialProgressDuration(duration: Long) {
        initialDuration = duration
        initialProgressAnimator.duration = duration
    }

    fun setDrawInnerCircle(draw: Boolean) {
        drawInnerCircle = draw
        invalidate()
    }

    fun setStrokeWidth(width: Float) {
        progressStrokeWidth = width
        progressPaint.strokeWidth = width
        invalidate()
    }

    fun setSecondCircleWidth(width: Float) {
        secondCircleWidth = width
        secondCirclePaint.strokeWidth = width
        // progressRect is inset by half the ring width, so the geometry is rebuilt with the
        // current size; before the first layout, width and height are 0 and the center lands at
        // 0,0.
        onSizeChanged(this.width, this.height, this.width, this.height)
        invalidate()
    }

    /**
     * @param progress progress value in percents
     */
    fun setInitialProgress(progress: Float) {
        normalizedProgress = progress / 100f
        // end() must come first. It jumps the old animation to its target and fires
        // onAnimationEnd, which updates currentProgress, and the new animator then starts from
        // that value instead of a mid-frame one.
        progressAnimator?.end()
        progressAnimator = createProgressAnimator(
                normalizedProgress,
                initialDuration
        ).also {
            it.start()
        }
    }

    fun setProgress(progress: Float) {
        normalizedProgress = progress / 100f
        progressAnimator?.end()
        progressAnimator = createProgressAnimator(normalizedProgress, progressDuration).also {
            it.start()
        }
    }

    // Setter of the "progressValue" property animated by createProgressAnimator.
    private fun setProgressValue(value: Float) {
        currentProgress = value
        invalidate()
        // Listeners receive percent again, so a frame value of 0.5 is reported as 50.
        actionListener?.onProgressChanged(value * 100)
    }

    private fun createFillAnimator(): ValueAnimator {
        return ValueAnimator.ofFloat(0f, 100f).apply {
            duration = 2000
            addUpdateListener(CircularProgressAnimatorListener(this, this@AnimatedCircularProgress, 1))
            addListener(FillListener(this@AnimatedCircularProgress))
        }
    }

    private fun createPulseAnimator(): ValueAnimator {
        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2000L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(CircularProgressAnimatorListener(this, this@AnimatedCircularProgress, 2))
            addListener(PulseListener(this, this@AnimatedCircularProgress))
        }
    }

    private fun createProgressAnimator(target: Float, durationValue: Long): ObjectAnimator {
        // Starts from the arc's current value, so a new target continues from where the arc stands
        // rather than from 0.
        return ObjectAnimator.ofFloat(this, "progressValue", currentProgress, target).also {
            it.duration = durationValue
            it.interpolator = AccelerateInterpolator()
            it.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    // A cancelled animation still leaves the arc value at its target.
                    currentProgress = target
                }

                override fun onAnimationEnd(animation: Animator) {
                    currentProgress = target
                    // This is an exact float comparison, so only a target of exactly 1f, as from
                    // setProgress(100f), reports completion.
                    if (target == 1f) {
                        actionListener?.onProgressCompleted(currentProgress * 100)
                    }
                }
            })
        }
    }

    /**
     * The new bitmap shows on the next redraw, because invalidate is not called here.
     */
    fun setupLogoBitmap(bitmap: Bitmap?) {
        if (bitmap == null) {
            logoBitmap = null
        } else {
            logoBitmap = bitmap
        }
    }

    /**
     * EXACTLY takes the parent's size, AT_MOST takes the smaller of the two (spec 300 and desired
     * 348 give 300), and UNSPECIFIED takes the desired size.
     */
    private fun resolveMeasuredSize(desiredSize: Int, measureSpec: Int): Int {
        var result = 0
        val specMode = View.MeasureSpec.getMode(measureSpec)
        val specSize = View.MeasureSpec.getSize(measureSpec)
        when (specMode) {
            View.MeasureSpec.UNSPECIFIED -> {
                result = desiredSize
            }
            View.MeasureSpec.AT_MOST -> {
                result = Math.min(specSize, desiredSize)
            }
            View.MeasureSpec.EXACTLY -> {
                result = specSize
            }
        }
        return result
    }

    override fun onDraw(canvas: Canvas) {
        if (canvas == null) return
        // The drawing order is inner fill, outer ring, rotated logo and arc last, so the arc is
        // painted over everything. Half the ring width is subtracted from both circle radii.
        if (drawInnerCircle) canvas.drawCircle(centerX, centerY, innerRadius - (secondCircleWidth / 2), firstCirclePaint)
        canvas.drawCircle(
            centerX,
            centerY,
            outerRadius - (secondCircleWidth / 2),
            secondCirclePaint
        )

        logoBitmap?.let {
            // save and restore limit the rotation to the logo, leaving the arc unrotated.
            canvas.save()
            canvas.rotate(coinRotation, centerX, centerY)
            canvas.drawBitmap(
                it,
                centerX - it.width / 2f,
                centerY - it.height / 2f,
                logoPaint
            )
            canvas.restore()
        }
        // The sweep is currentProgress times 360, so 0.5 draws a half circle clockwise from the
        // top.
        canvas.drawArc(progressRect, startAngle, currentProgress * 360, false, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Padding is added to the base size before the measure spec is applied.
        val widthResult =
            resolveMeasuredSize(measuredWidthBase + paddingLeft + paddingRight, widthMeasureSpec)
        val heightResult =
            resolveMeasuredSize(measuredHeightBase + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(
            widthResult,
            heightResult
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        outerRadius = secondCircleRadius
        innerRadius = firstCircleRadius
        // Integer division happens before the conversion, so w = 501 gives a centerX of 250.
        centerX = (w / 2).toFloat()
        centerY = (h / 2).toFloat()
        val cx = centerX
        val cy = centerY
        // The arc's square sits viewRadius around the center, inset by half the ring width. For
        // example, w = h = 500 with viewRadius 230 and width 12 gives 26..474 on both axes.
        progressRect.set(
                cx - viewRadius + secondCircleWidth / 2f,
                cy - viewRadius + secondCircleWidth / 2f,
                cx + viewRadius - secondCircleWidth / 2f,
                cy + viewRadius - secondCircleWidth / 2f
        )
        radiusGap = viewRadius - secondCircleRadius
        halfWidthInset = w / 2f - viewRadius
        insetPerPercent = halfWidthInset / 100
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    interface ActionListener {
        fun onProgressChanged(progress: Float)

        fun onProgressCompleted(progress: Float)

        fun onStarted()
    }
}
