/*
 * Draws rounded outlines over a list of boxes given in normalized coordinates and lets the user
 * pick one by touching it. setupBoxes replaces the list and requests a redraw. onDraw and
 * onTouchEvent both scale each box by the current width and height, so the boxes follow any view
 * size. The selected box gets a translucent fill under a dashed outline, and the others get a
 * plain white outline.
 */
package com.norrebex.core.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import io.intercom.android.R
import app.media3.AppUtils
import zoom.RectListener

open class FaceSelectorView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    var faceSelectorListener: RectListener? = null

    /**
     * Coordinates are fractions of the view size, so a bbox of (0.25, 0.1, 0.75, 0.6) in a 400 by
     * 800 view covers 100,80 to 300,480; as a data class, boxes with equal rects compare equal in
     * the selectedBox checks.
     */
    data class Box(val bbox: RectF  /* normalized */)

    private val boxes = mutableListOf<Box>()
    private var selectedBox : Box? = null
    private val normalPaint : Paint
    private val selectedPaint : Paint
    private val selectedFillPaint : Paint

    init {
        val strokeWidth = AppUtils.dpToPixelsF(2f)
        normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth
            strokeCap = Paint.Cap.ROUND
        }
        selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = AppUtils.getThemeColor(context, R.attr.colorOnPrimary)
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth
            strokeCap = Paint.Cap.ROUND
            // Dashes are 10 px long with 20 px gaps.
            pathEffect = DashPathEffect(floatArrayOf(10f, 20f), 0f)
        }
        selectedFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = AppUtils.getThemeColor(context, R.attr.colorOnPrimary)
            alpha = 51 // 20%
            style = Paint.Style.FILL
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (box in boxes) {
            val normalized = box.bbox
            val left = normalized.left * width
            val top = normalized.top * height
            val right = normalized.right * width
            val bottom = normalized.bottom * height
            val radius = AppUtils.dpToPixelsF(16f)
            if (selectedBox == box) {
                // The fill is drawn first so the dashed outline drawn next stays on top of it.
                canvas.drawRoundRect(left, top, right, bottom, radius, radius, selectedFillPaint)
            }
            canvas.drawRoundRect(left, top, right, bottom, radius, radius, if (selectedBox == box) selectedPaint else normalPaint)
        }
    }

    /**
     * Every action is hit-tested and true is always returned, so the view receives the whole
     * gesture and dragging across boxes moves the selection.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        // When boxes overlap, the one earliest in the list wins.
        val touched = boxes.firstOrNull { box ->
            val normalized = box.bbox
            val left = normalized.left * width
            val top = normalized.top * height
            val right = normalized.right * width
            val bottom = normalized.bottom * height
            val rect = RectF(left, top, right, bottom)
            rect.contains(x, y)
        }
        // The listener hears only about a change to a different box and receives its normalized
        // rect.
        if (touched != null && touched != selectedBox) {
            faceSelectorListener?.onRectChanged(touched.bbox)
        }
        // A touch outside every box keeps the previous selection instead of clearing it.
        selectedBox = touched ?: selectedBox
        invalidate()
        return true
    }

    fun setupBoxes(rects: Array<RectF>) {
        // selectedBox is not reset here, so a new box with a rect equal to the old selection is
        // drawn as selected.
        boxes.clear()
        boxes.addAll(rects.map { Box(it) })
        invalidate()
    }
}
