/*
 * Lays out its children on a grid of rows by columns cells inside padding equal to spacing, and
 * fills its background with color. Children are placed by the row, column and span values in their
 * LayoutParams, which are floats, so a child can start or span part of a cell. onMeasure computes
 * and caches cellWidth and cellHeight, and onLayout reads those cached values. Layout is therefore
 * only correct after a measure pass with the current rows, columns and spacing.
 */
package com.norrebex.core.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.view.children
import app.media3.AppUtils

class MaskInfoLayout(context: Context, set: AttributeSet?) : ViewGroup(context, set, 0) {

    private var rows = 2

    private var columns = 2

    /**
     * Changing spacing also resets all four paddings to the same value and requests layout,
     * because both the cell sizes and the child offsets use it.
     */
    var spacing = AppUtils.dpToPixels(8)
        set(value) {
            field = value
            setPadding(value, value, value, value)
            (0 until childCount).forEach {
            }
            requestLayout()
        }

    /**
     * Only a redraw is needed, since onDraw reads color directly and no size depends on it.
     */
    var color = Color.parseColor("#111111")
        set(value) {
            field = value
            invalidate()
        }

    private var cellWidth = 0f

    private var cellHeight = 0f

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = this@MaskInfoLayout.color
    }

    init {
        setPadding(spacing, spacing, spacing, spacing)
        // ViewGroups skip onDraw by default; without this the background color would never be
        // painted.
        setWillNotDraw(false)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // With one child, its left edge centres its measured width in the whole view, while its
        // top and bottom still follow its row and rowSpan. Unlike the multi-child case, no extra
        // spacing is added here.
        if (childCount == 1) {
            // A single child is centered horizontally
            val child = getChildAt(0)
            val lp = child.layoutParams as LayoutParams
            val y = lp.row * cellHeight + paddingTop
            val x = measuredWidth / 2f - child.measuredWidth / 2f
            child.layout(
                x.toInt(),
                y.toInt(),
                (x + child.measuredWidth).toInt(),
                ((lp.row + lp.rowSpan) * cellHeight + paddingTop).toInt()
            )
        } else {
            (0 until childCount).forEach {
                val child = getChildAt(it)
                val lp = child.layoutParams as LayoutParams

                // Each edge is the cell coordinate plus padding plus one more spacing. For
                // example, with spacing 8, padding 8 and cellWidth 96, column 1 and span 1 give
                // left 112 and right 208.
                val y = lp.row * cellHeight + paddingTop + spacing
                child.layout(
                    (lp.column * cellWidth + paddingLeft + spacing).toInt(),
                    y.toInt(),
                    ((lp.column + lp.columnSpan) * cellWidth + paddingLeft + spacing).toInt(),
                    ((lp.row + lp.rowSpan) * cellHeight + paddingTop + spacing).toInt()
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode = MeasureSpec.getMode(widthMeasureSpec)

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Each cell's size is the inner size, minus one extra spacing, divided by the column or
        // row count. For example, width 216, padding 8 per side and spacing 8 with 2 columns give
        // (216-16-8)/2 = 96. Only the width mode is checked; the height is always taken from
        // heightSize.
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.EXACTLY) {
            cellWidth = (widthSize - paddingStart - paddingEnd - spacing) / columns.toFloat()
            cellHeight = (heightSize - paddingTop - paddingBottom - spacing) / rows.toFloat()
        } else {
            // An UNSPECIFIED width falls back to fixed 48dp cells in both directions.
            cellWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                48f,
                resources.displayMetrics
            )
            cellHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                48f,
                resources.displayMetrics
            )
        }

        (0 until childCount).forEach { index ->
            val child = getChildAt(index)
            val lp = child.layoutParams as LayoutParams
            // The width limit is one cell minus three spacings minus twice the left padding,
            // whatever the columnSpan. For example, cellWidth 96, spacing 8 and padding 8 give
            // 96-24-16 = 56. The height limit is rowSpan whole cells.
            child.measure(
                MeasureSpec.makeMeasureSpec(
                    (1f * cellWidth - (spacing * 3) - (paddingLeft * 2)).toInt(),
                    MeasureSpec.AT_MOST
                ),
                MeasureSpec.makeMeasureSpec(
                    (cellHeight * lp.rowSpan).toInt(),
                    MeasureSpec.AT_MOST
                )
            )
        }

        // The reported size is taken straight from the incoming specs, not from the children.
        setMeasuredDimension(widthSize, heightSize)
    }

    fun setBorderChangedMode(isEnable: Boolean) {
        children.forEach {

        }
    }

    /**
     * Together with the generate overrides, this ensures every child carries this class's
     * LayoutParams, which the casts in onMeasure and onLayout rely on.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean = p is LayoutParams

    /**
     * Default params are MATCH_PARENT in both directions at cell 0,0 with span 1.
     */
    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams =  LayoutParams()

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams =
        LayoutParams(context, attrs)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams =
        LayoutParams(p)

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(color)
        super.onDraw(canvas)
    }

    /**
     * This only stores the count; the cell sizes change on the next measure pass.
     */
    fun setColumns(value: Int) {
        columns = value
    }

    fun setRows(value: Int) {
        rows = value
    }

    fun setAspectRatio(aspectRation: Float) {
        requestLayout()
    }

    /**
     * Position and size are given in cell units. The attribute constructor reads only width and
     * height, so the grid fields keep their defaults.
     */
    class LayoutParams : ViewGroup.LayoutParams {
        var column = 0f
        var row = 0f
        var columnSpan = 1f
        var rowSpan = 1f

        constructor() : super(MATCH_PARENT, MATCH_PARENT)
        constructor(context: Context, attr: AttributeSet?) : super(context, attr)
        /**
         * Grid fields are copied only from another instance of this class; any other source gets
         * 0,0 with span 1.
         */
        constructor(params: ViewGroup.LayoutParams) : super(params) {
            if (params is LayoutParams) {
                column = params.column
                row = params.row
                columnSpan = params.columnSpan
                rowSpan = params.rowSpan
            }
        }
    }
}
