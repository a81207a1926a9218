/*
 * Draws a centered row of maxCount video icons with the current count as green and the rest as
 * gray. At zero every icon turns red and the background switches to its red variant.
 */
package com.norrebex.persona.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.norrebex.persona.R

import unnamed.DimensionUtils.dpToPx

class VideoCountView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private val maxCount = 5
    private val greenBitmap: Bitmap = ContextCompat.getDrawable(context, R.drawable.ic_video_green)!!.toBitmap()
    private val redBitmap: Bitmap = ContextCompat.getDrawable(context, R.drawable.ic_video_red)!!.toBitmap()
    private val grayBitmap: Bitmap = ContextCompat.getDrawable(context, R.drawable.ic_video_gray)!!.toBitmap()

    private val spacing = dpToPx(20f)
    private val verticalPadding = dpToPx(8f)

    init {
        setBackgroundResource(R.drawable.video_count_gray_bg)
    }

    /**
     * Setting the count swaps the background and redraws.
     */
    var currentCount = maxCount
        set(value) {
            field = value
            setBackgroundResource(
                if (value == 0) R.drawable.video_count_red_bg else R.drawable.video_count_gray_bg
            )
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width allows maxCount + 1 gaps, while onDraw uses maxCount - 1 gaps between icons,
        // leaving one spacing of margin on each side. For example, with 24 px icons and 20 px
        // spacing, the width is 240, the row is 200 and startX is 20.
        val width = greenBitmap.width * maxCount + (spacing * (maxCount + 1)).toInt()
        val height = (greenBitmap.height + verticalPadding * 2).toInt()
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val countWidth = greenBitmap.width * maxCount + spacing * (maxCount - 1)
        val startX = (width / 2f) - (countWidth / 2f)
        val startY = (height / 2f) - (greenBitmap.height / 2f)
        for (i in 0 until maxCount) {
            canvas.drawBitmap(
                when {
                    // Zero is checked first, so no icon is green or gray once the count is used
                    // up.
                    currentCount == 0 -> redBitmap
                    i < currentCount -> greenBitmap
                    else -> grayBitmap
                },
                startX + i * (greenBitmap.width + spacing), startY,
                null
            )
        }
    }
}
