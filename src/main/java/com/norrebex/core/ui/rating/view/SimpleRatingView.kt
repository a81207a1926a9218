/*
 * Draws a row of max rating icons: the first progress icons come from the fill drawable and the
 * rest from the empty drawable. The user sets progress by touching or dragging. The XML attributes
 * read in init supply max, progress and both drawables. onSizeChanged splits the content width
 * into max equal cells and turns each drawable into a square bitmap that fits a cell, and onDraw
 * reuses those bitmaps on every frame. Touch events turn the x position into a whole rating and
 * remember the value from before the gesture, so a cancel can restore it and the listener hears
 * about a release only when the rating differs.
 */
package com.norrebex.core.ui.rating.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import app.resources2.ResourceIds
import app.rating.RatingListener
import views.redraw
import kotlin.math.min
import kotlin.math.rint

open class SimpleRatingView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private companion object {
        const val DEFAULT_MAX = 5
        const val DEFAULT_PROGRESS = 5
    }

    private var iconSize: Float = 0f
    private var spacing = 0f
    private var fillBitmap: Bitmap? = null
    private var emptyBitmap: Bitmap? = null
    private var verticalOffset = 0f
    private var itemWidth = 0f
    var fillDrawable: Drawable? = null
    var emptyDrawable: Drawable? = null
    private lateinit var paint: Paint
    var max = DEFAULT_MAX
    var progress: Int by redraw(DEFAULT_PROGRESS) { invalidate() }
    var onRatingChangeListener: RatingListener? = null
    var oldProgress = 0

    init {
        if (attrs != null) {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, ResourceIds.ids, 0, 0)
            // progress is read before max, so its fallback is the current progress clamped to the
            // attribute at index 2, the same value assigned to max on the next line.
            progress = typedArray.getInt(3, min(progress, typedArray.getInt(2, max)))
            max = typedArray.getInt(2, max)
            emptyDrawable = typedArray.getDrawable(0)
            fillDrawable = typedArray.getDrawable(1)
            typedArray.recycle()
        }
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (!isLaidOut || canvas == null) return

        val start = paddingStart.toFloat()
        if (progress > 0) {
            for (i in 1..progress) {
                // Icon i, counting from 1, starts at the left edge of its cell plus half the spare
                // spacing; the y value subtracts half the icon size from the content centre, so
                // the icon is centred vertically.
                canvas.drawBitmap(fillBitmap!!,
                    start + (i - 1) * itemWidth + spacing / 2f,
                    paddingTop + (height - paddingTop - paddingBottom) / 2f - verticalOffset,
                    paint)
            }
        }
        // When progress equals max this range is empty and only filled icons are drawn.
        for (i in progress + 1..max) {
            canvas.drawBitmap(emptyBitmap!!,
                start + (i - 1) * itemWidth + spacing / 2f,
                paddingTop + (height - paddingTop - paddingBottom) / 2f - verticalOffset,
                paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val availableWidth = w - paddingStart - paddingEnd
        // Example: 300 px wide with no padding and max 5 gives 60 px cells; with 40 px of content
        // height the icon is 40 px square and spacing is 20, so icon 2 is drawn at x = 60 + 10 =
        // 70.
        itemWidth = availableWidth.toFloat() / max
        val height = h - paddingBottom - paddingTop
        iconSize = min(height.toFloat(), itemWidth)
        verticalOffset = iconSize / 2f

        // Spacing is the part of a cell that the square icon leaves empty, and it is never
        // negative.
        spacing = kotlin.math.max(0f, itemWidth - iconSize)

        emptyBitmap = emptyDrawable?.run { toBitmap(iconSize.toInt(), iconSize.toInt()) }
        fillBitmap = fillDrawable?.run { toBitmap(iconSize.toInt(), iconSize.toInt()) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        } else {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Saved at the start of the gesture so ACTION_CANCEL can restore it and
                    // ACTION_UP can tell whether the rating changed.
                    oldProgress = progress
                    // The touch x is scaled to the rating range and rounded to a whole number,
                    // with rint choosing the even neighbour on an exact half; for max 5 on a 300
                    // px view, x = 130 gives 2.17, so progress becomes 2, clamped to 0..max.
                    progress = rint((max * event.x) / (width - paddingStart - paddingEnd)).toInt().coerceIn(0, max)
                    invalidate()
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    progress = rint((max * event.x) / (width - paddingStart - paddingEnd)).toInt().coerceIn(0, max)
                    invalidate()
                    return true
                }
                MotionEvent.ACTION_CANCEL -> {
                    progress = oldProgress
                    invalidate()
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    progress = rint((max * event.x) / (width - paddingStart - paddingEnd)).toInt().coerceIn(0, max)
                    // A gesture that ends on the value it started with does not notify the
                    // listener.
                    if (oldProgress != progress) {
                        onRatingChangeListener?.onRatingSelected(progress)
                    }
                    invalidate()
                    return true
                }
            }
        }
        // Any other action is reported as not handled.
        return false
    }
}
