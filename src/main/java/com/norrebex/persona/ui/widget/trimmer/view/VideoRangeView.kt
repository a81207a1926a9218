/*
 * Lets the user pick a normalized range and a playhead on a horizontal track. The start, end and
 * position values, each nominally in 0..1, map to pixels over a track of maxWidth pixels. maxWidth
 * is set in onSizeChanged, and every value-to-pixel conversion and hit test depends on it. Touch
 * input flows from onTouchEvent to onTouchDown, which picks a target, and then to onTouchMove.
 * onTouchMove converts x with pixelToValue, clamps the result against the min/max length limits or
 * the selection, writes the fields, notifies VideoRangeListener and invalidates. onDraw renders
 * purely from those same fields. Handle dragging works only when mode is TRIM; otherwise only the
 * playhead responds.
 */
package com.norrebex.persona.ui.widget.trimmer.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import haptics.HapticHelper
import listeners.VideoRangeListener
import styleable.TrimmerStyleable
import unnamed.DimensionUtils.dpToPx as dipToPx
import unnamed.DimensionUtils.dpToPx as dipToPxInt

/**
 * View that allows to select range of a video by dragging two handles which defines lower and
 * upper limits of selection.
 */
class VideoRangeView(
    context: Context,
    set: AttributeSet?
) : View(context, set, 0) {

    /**
     * A single state field backs all three dragging flags, so at most one drag is active at a
     * time.
     */
    companion object {

        private const val STATE_NONE = 0
        private const val STATE_DRAGGING_START = 1
        private const val STATE_DRAGGING_END = 2
        private const val STATE_DRAGGING_POSITION = 3
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint()
    private val arrowPaint = Paint()
    private val borderPaint = Paint()
    private val positionPaint = Paint()
    private val highlightPaint = Paint()

    /**
     * Stays 0 when no attributes are supplied. The track starts 1.5 handle widths after
     * paddingStart, and 3 handle widths in total are reserved around it.
     */
    private var handleWidth = 0f
    /**
     * Pixel length that the range 0..1 spans. It stays 0 until the first onSizeChanged.
     */
    var maxWidth = 0
        private set

    /**
     * True from an accepted down until resetTouchState runs. It decides whether a MOVE continues a
     * drag or retries target selection.
     */
    private var touching = false

    private var touchX = 0f

    /**
     * Limits vibration to one per clamping episode. A move that lands inside the allowed limits
     * clears it again.
     */
    private var hapticFired = false

    /**
     * Minimum selectable range value. [0.0f; 1.0f].
     */
    var min = 0f

    /**
     * Maximum selectable range value. [0.0f; 1.0f].
     */
    var max = 0f

    /**
     * Normalized selection start. Direct writes are neither clamped nor redrawn; only touch
     * handling keeps the length within min and max.
     */
    var start = 0f

    /**
     * Normalized selection end; it has the same unchecked direct-write behaviour as start.
     */
    var end = 1f

    // Written directly by touch handling, bypassing the clamping setter of [position].
    private var positionValue = 0f

    /**
     * Current position on video. [0.0f; 1.0f].
     */
    var position: Float
        get() = positionValue
        set(value) {
            // Writes are ignored while the selection is empty. Otherwise the value is clamped into
            // the selection; for example, with start 0.2 and end 0.6, a value of 0.9 becomes 0.6.
            if (end > start) {
                positionValue = value.coerceIn(start, end)
                invalidate()
            }
        }

    private var state = STATE_NONE

    /**
     * Assigning false resets state to NONE whichever drag was active. This is why resetTouchState
     * reads each getter before clearing that flag.
     */
    private var draggingStart: Boolean
        set(value) {
            state = if (value) {
                STATE_DRAGGING_START
            } else {
                STATE_NONE
            }
        }
        get() = state == STATE_DRAGGING_START

    private var draggingEnd: Boolean
        set(value) {
            state = if (value) {
                STATE_DRAGGING_END
            } else {
                STATE_NONE
            }
        }
        get() = state == STATE_DRAGGING_END

    private var draggingPosition: Boolean
        set(value) {
            state = if (value) {
                STATE_DRAGGING_POSITION
            } else {
                STATE_NONE
            }
        }
        get() = state == STATE_DRAGGING_POSITION

    /**
     * Current range selection mode.
     * @see TrimmerMode
     */
    var mode: TrimmerMode = TrimmerMode.PLAY

    private val isTrimMode: Boolean
        get() = mode == TrimmerMode.TRIM

    /**
     * Listener for events related to range interaction.
     */
    var videoRangeListener: VideoRangeListener? = null

    /**
     * Pixel offset of the start handle measured from paddingStart. The hit test and the highlight
     * drawing both add paddingStart to it.
     */
    val startPosition: Float
        get() = start * maxWidth

    /**
     * Pixel width of the selection; for example, with start 0.25, end 0.75 and maxWidth 400 it is
     * 200.
     */
    val length: Float
        get() = (end - start) * maxWidth

    /**
     * Calculated x coordinate of position in pixels.
     */
    val startOffset: Float
        get() {
            // Uses the same x formula as the playhead's left edge in onDraw when the bar is not
            // widened. The 4dp subtraction keeps the bar inside the track at position 1.
            return (paddingStart + handleWidth * 1.5f + position * (maxWidth - dipToPx(4f)))
        }

    private var tooltipBitmap: Bitmap? = null

    /**
     * Sets up the drawable which represents the drag tooltip.
     *
     * @param resId A drawable resource id.
     */
    fun setupTooltipDrawable(resId: Int) {
        // A failed decode leaves the bitmap null, which makes onDraw skip both the tooltip image
        // and its text.
        tooltipBitmap = try {
            BitmapFactory.decodeResource(resources, resId)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Paints are configured first, then attribute values override their colors. Without
     * attributes, handleWidth stays 0 and only the arrow paint gets an explicit color.
     */
    init {
        val configuration = ViewConfiguration.get(context)
        configuration.scaledTouchSlop
        end = 1f
        max = 1f

        isFocusable = true
        isFocusableInTouchMode = true

        backgroundPaint.isAntiAlias = true

        positionPaint.isAntiAlias = true
        positionPaint.style = Paint.Style.FILL

        borderPaint.isAntiAlias = true
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = dipToPx(1f)

        arrowPaint.isAntiAlias = true
        arrowPaint.style = Paint.Style.STROKE
        arrowPaint.strokeWidth = dipToPx(2f)
        arrowPaint.strokeCap = Paint.Cap.ROUND
        arrowPaint.color = 0xFFFFFFFF.toInt()

        highlightPaint.isAntiAlias = true
        highlightPaint.style = Paint.Style.FILL

        textPaint.style = Paint.Style.FILL
        textPaint.textSize = dipToPx(11f)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL)

        // Attributes are read by index within TrimmerStyleable.VideoRangeView. A single index
        // supplies the position, arrow and text colors.
        if (set != null) {
            val attributes = context.obtainStyledAttributes(set, TrimmerStyleable.VideoRangeView, 0, 0)
            backgroundPaint.color = attributes.getColor(
                4,
                Color.parseColor("#60000000")
            )
            borderPaint.color =
                attributes.getColor(6, Color.parseColor("#3EC195"))
            positionPaint.color =
                attributes.getColor(3, Color.parseColor("#ffffff"))
            arrowPaint.color =
                attributes.getColor(3, Color.parseColor("#ffffff"))

            textPaint.color =
                attributes.getColor(3, Color.parseColor("#ffffff"))

            highlightPaint.color =
                attributes.getColor(0, Color.parseColor("#3EC195"))
            handleWidth =
                attributes.getDimension(7, dipToPx(8f))
            // Start and end are clamped to [0, 1] independently; nothing here enforces start <=
            // end.
            start =
                attributes.getFloat(5, start).coerceIn(0f, 1f)
            end =
                attributes.getFloat(1, end).coerceIn(0f, 1f)
            // Clamps position into [start, end] and then [0, 1], writing the backing field so the
            // setter's empty-range guard does not apply.
            positionValue = Math.min(end, Math.max(start, attributes.getFloat(2, position)))
                .coerceIn(0f, 1f)
            // Returns the TypedArray to the framework pool; the attribute values must be read
            // before this call.
            attributes.recycle()
        }
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        // ceil rounds the reserved handle space up to whole pixels. For example, w 300, no padding
        // and handleWidth 7.5 give 22.5 rounded to 23, so maxWidth is 277.
        maxWidth = w - paddingStart - paddingEnd - Math.ceil((handleWidth * 3f).toDouble())
            .toFloat().toInt()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled view defers to View's default handling and changes no state.
        if (!isEnabled) {
            return super.onTouchEvent(event)
        }
        event.y
        event.x
        return when (event.action) {
            // A down picks a target only when no drag is in progress.
            MotionEvent.ACTION_DOWN -> {
                event.y
                touchX = event.x
                if (!touching) {
                    onTouchDown(event)
                }
                true
            }
            // A move with no active drag retries selection at every step, so sliding onto a handle
            // or into the range starts a drag mid-gesture. onTouchDown always returns true.
            MotionEvent.ACTION_MOVE -> {
                if (touching) {
                    onTouchMove(event, false)
                    true
                } else {
                    event.y
                    touchX = event.x
                    onTouchDown(event)
                }
            }
            // The final move is applied before reset, so the last coordinate is kept and the
            // drag-end callbacks report it.
            MotionEvent.ACTION_UP -> if (touching) {
                onTouchMove(event, false)
                resetTouchState()
                invalidate()
                true
            } else {
                true
            }
            // Cancel discards the pending coordinate and only ends the drag.
            MotionEvent.ACTION_CANCEL -> if (touching) {
                resetTouchState()
                invalidate()
                true
            } else {
                true
            }
            else -> {
                return true
            }
        }
    }

    private fun onTouchDown(event: MotionEvent): Boolean {
        // The start handle is tested before the end handle, so the start handle wins where the two
        // hit zones overlap. Both paths fire onRangeDragStart exactly once. The start path fires
        // it inside onTouchMove through totalMove=true. The end path fires it directly and passes
        // false, because by then the idle branch cannot match the start handle.
        if (isInStartHandle(touchX) && isTrimMode) {
            touching = true
            parent.requestDisallowInterceptTouchEvent(true)
            onTouchMove(event, true)
            return true
        }

        if (isInEndHandle(touchX) && isTrimMode) {
            videoRangeListener?.onRangeDragStart()
            touching = true
            parent.requestDisallowInterceptTouchEvent(true)
            onTouchMove(event, false)
            return true
        }

        // A touch inside the selection, ends included, jumps the playhead there.
        // onPositionDragStart receives the position from before the jump.
        val value = pixelToValue(touchX)
        if (isWithinRange(value)) {
            touching = true
            draggingPosition = true

            HapticHelper.vibrate(this)
            videoRangeListener?.onPositionDragStart(position)

            positionValue = snapToRange(value)
            invalidate()
            return true
        }

        // A touch outside every target still returns true, so later moves keep arriving and can
        // start a drag through the MOVE retry.
        resetTouchState()

        return true
    }

    /**
     * totalMove matters only in the idle branch. There it decides whether drag-start callbacks and
     * vibration fire while a target is being chosen.
     */
    private fun onTouchMove(
        event: MotionEvent,
        totalMove: Boolean
    ): Boolean {
        touchX = event.x
        event.y
        when {
            draggingStart && isTrimMode -> {
                val value = pixelToValue(touchX)
                // Start is accepted as-is only when end - value lies in [min, max] and value lies
                // in [0, 1]. Otherwise it is pulled to the nearest length limit; for example, with
                // end 0.8, max 0.5 and value 0.1, start becomes 0.3. A touch past the left track
                // edge overrides this with 0.
                val length = end - value
                if (length >= min && length <= max &&
                    value * maxWidth >= 0f && value * maxWidth <= maxWidth.toFloat()
                ) {
                    start = value
                    hapticFired = false
                } else {
                    var adjustedPosition = value
                    when {
                        length > max -> {
                            adjustedPosition = end - max
                        }
                        length < min -> {
                            adjustedPosition = end - min
                        }
                    }
                    start = when {
                        value * maxWidth > maxWidth.toFloat() -> {
                            adjustedPosition
                        }
                        value * maxWidth < 0f -> {
                            0f
                        }
                        else -> {
                            adjustedPosition
                        }
                    }
                    if (!hapticFired) {
                        HapticHelper.vibrate(this)
                        hapticFired = true
                    }
                }
                // The playhead is pinned to the new start, so onRangeChanged receives the start
                // value as its first argument.
                positionValue = start
                videoRangeListener?.onRangeChanged(position, end)
                invalidate()
                return true
            }
            draggingEnd && isTrimMode -> {
                val value = pixelToValue(touchX)
                // Mirrors the start logic against the right limit. For example, with start 0.2,
                // min 0.1 and value 0.25, the length 0.05 is below min, so end becomes 0.3. A
                // touch past the right track edge always yields 1, regardless of the length
                // limits.
                val length = value - start
                if (length >= min && length <= max &&
                    value * maxWidth >= 0f && value * maxWidth <= maxWidth.toFloat()
                ) {
                    end = value
                    hapticFired = false
                } else {
                    var adjustedPosition = value
                    when {
                        (value - start > max) -> {
                            adjustedPosition = Math.min(1f, start + max)
                        }
                        (value - start < min) -> {
                            adjustedPosition = Math.min(1f, start + min)
                        }
                    }
                    end = when {
                        value * maxWidth > maxWidth.toFloat() -> {
                            1f
                        }
                        value * maxWidth < 0f -> {
                            adjustedPosition
                        }
                        else -> {
                            adjustedPosition
                        }
                    }
                    if (!hapticFired) {
                        HapticHelper.vibrate(this)
                        hapticFired = true
                    }
                }
                // The playhead is pulled back only when it lies beyond the new end.
                if (position > end) {
                    positionValue = end
                }
                videoRangeListener?.onRangeChanged(start, end)
                invalidate()
                return true
            }
            // Playhead drags stay inside the selection; for example, with start 0.2, end 0.7 and
            // value 0.9, position becomes 0.7 and vibrates once until the touch returns inside.
            draggingPosition -> {
                val value = pixelToValue(touchX)
                if (isWithinRange(value)) {
                    positionValue = value
                    hapticFired = false
                } else {
                    positionValue = snapToRange(value)
                    if (!hapticFired) {
                        HapticHelper.vibrate(this)
                        hapticFired = true
                    }
                }
                videoRangeListener?.onPositionChanged(position)
                invalidate()
                return true
            }
            // Idle branch, reached from onTouchDown or a retried move, decides which drag begins.
            // It is evaluated after the drag branches, so an active drag never re-selects. The
            // playhead zone spans from the bar's left edge minus handleWidth and 8dp to its left
            // edge plus 12dp and handleWidth. For example, at density 1, no padding, handleWidth
            // 8, maxWidth 276 and position 0.5, the edge is 150 and the zone is [134, 170].
            !draggingStart && !draggingEnd && !draggingPosition -> {
                if (isInStartHandle(touchX) && isTrimMode) {
                    if (totalMove) {
                        videoRangeListener?.onRangeDragStart()
                    }
                    draggingStart = true
                } else if (isInEndHandle(touchX) && isTrimMode) {
                    if (totalMove) {
                        videoRangeListener?.onRangeDragStart()
                    }
                    draggingEnd = true
                } else {
                    val touchInPositionBarSlop =
                        (touchX >= handleWidth * 1.5f + (position * maxWidth + paddingStart) - handleWidth - dipToPxInt(8)) &&
                            (touchX <= dipToPx(12f) + (handleWidth * 1.5f + (position * maxWidth + paddingStart)) + handleWidth)
                    if (touchInPositionBarSlop) {
                        if (totalMove) {
                            HapticHelper.vibrate(this)
                            videoRangeListener?.onPositionDragStart(position)
                        }
                        draggingPosition = true
                    } else {
                        // A touch outside every zone starts no drag and skips the redraw.
                        return true
                    }
                }
                invalidate()
                return true
            }
            else -> {
                return true
            }
        }
    }

    /**
     * The zone reaches two handle widths before the start handle and three after it; for example,
     * with startPosition 0, no padding and handleWidth 8 it is [-16, 24].
     */
    private fun isInStartHandle(x: Float): Boolean {
        return x >= startPosition + paddingStart - handleWidth * 2 && x <= startPosition + paddingStart + handleWidth * 3
    }

    private fun isInEndHandle(x: Float): Boolean {
        // Measured from the right edge and offset by (1 - end) * maxWidth, the same offset
        // onDraw uses for the end handle.
        return x >= width - paddingEnd - handleWidth * 3 - (1f - end) * maxWidth &&
            x <= width - paddingEnd - (1f - end) * maxWidth + handleWidth * 2
    }

    /**
     * Drag-end callbacks fire before each flag is cleared, while position still holds the final
     * value. Parent interception is re-enabled.
     */
    private fun resetTouchState(): Boolean {
        touching = false
        parent.requestDisallowInterceptTouchEvent(false)
        if (draggingPosition) {
            videoRangeListener?.onPositionDragEnd(position)
            draggingPosition = false
        }
        if (draggingStart) {
            videoRangeListener?.onRangeDragEnd()
            draggingStart = false
        }
        if (draggingEnd) {
            videoRangeListener?.onRangeDragEnd()
            draggingEnd = false
        }
        return true
    }

    /**
     * Both ends are inclusive, so a value exactly on start or end counts as inside.
     */
    private fun isWithinRange(value: Float): Boolean {
        return (value >= start && value <= end) &&
            (value * maxWidth >= start * maxWidth && value * maxWidth <= end * maxWidth)
    }

    /**
     * Pixel-scaled comparison; for example, with start 0.2 and end 0.7, 0.1 snaps to 0.2, 0.8
     * snaps to 0.7 and 0.5 is returned unchanged.
     */
    private fun snapToRange(value: Float): Float {
        return when {
            value * maxWidth > end * maxWidth -> end
            value * maxWidth < start * maxWidth -> start
            else -> value
        }
    }

    /**
     * Layers are painted in order: dimmed outside sections, the border, the trim-only highlights,
     * arrows and tooltip, and finally the playhead, so the playhead sits on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw section backgrounds.
        drawRoundRect(
            canvas,
            RectF(
                paddingStart.toFloat(),
                paddingTop.toFloat(),
                paddingStart.toFloat() + handleWidth / 2f * 3f + maxWidth * start,
                canvas.height.toFloat() - paddingBottom
            ),
            if (isTrimMode) arrayOf(dipToPx(8f), 0f, 0f, dipToPx(8f)) else arrayOf(0f, 0f, 0f, 0f),
            backgroundPaint
        )

        // The dimmed section to the right of the end handle always has rounded right corners,
        // whereas the left section's rounding depends on the mode.
        drawRoundRect(
            canvas,
            RectF(
                canvas.width.toFloat() - paddingEnd - (maxWidth - end * maxWidth) - handleWidth / 2f * 3f,
                paddingTop.toFloat(),
                canvas.width.toFloat() - paddingEnd,
                canvas.height.toFloat() - paddingBottom
            ),
            arrayOf(0f, dipToPx(8f), dipToPx(8f), 0f),
            backgroundPaint
        )

        // Draw borders.
        drawRoundRect(
            canvas,
            RectF(
                paddingStart.toFloat(),
                paddingTop.toFloat(),
                canvas.width.toFloat() - paddingEnd,
                canvas.height.toFloat() - paddingBottom
            ),
            if (isTrimMode) {
                // In TRIM mode every border corner is rounded; in other modes only the right
                // corners are.
                arrayOf(dipToPx(8f), dipToPx(8f), dipToPx(8f), dipToPx(8f))
            } else {
                arrayOf(0f, dipToPx(8f), dipToPx(8f), 0f)
            },
            borderPaint
        )

        // Handles, arrows and tooltip appear only in TRIM mode, matching the hit tests that
        // require isTrimMode.
        if (isTrimMode) {

            // Draw selection highlight.
            drawRoundRect(
                canvas,
                RectF(
                    paddingStart.toFloat() + startPosition,
                    paddingTop.toFloat(),
                    paddingStart.toFloat() + startPosition + handleWidth / 2f * 3f,
                    canvas.height.toFloat() - paddingBottom
                ),
                arrayOf(dipToPx(8f), 0f, 0f, dipToPx(8f)),
                highlightPaint
            )

            drawRoundRect(
                canvas,
                RectF(
                    canvas.width.toFloat() - paddingEnd - (1f - end) * maxWidth,
                    paddingTop.toFloat(),
                    canvas.width.toFloat() - paddingEnd - handleWidth / 2f * 3f - (1f - end) * maxWidth,
                    canvas.height.toFloat() - paddingBottom
                ),
                arrayOf(0f, dipToPx(8f), dipToPx(8f), 0f),
                highlightPaint
            )

            // Draw handles.
            // LEFT ARROW
            canvas.drawLine(
                paddingStart.toFloat() + startPosition + handleWidth / 2f * 1.5f - dipToPxInt(
                    1
                ),
                paddingTop.toFloat() + (canvas.height - paddingBottom - paddingTop) / 2f,
                paddingStart.toFloat() + startPosition + handleWidth / 2f * 1.5f + dipToPxInt(
                    1
                ),
                paddingTop.toFloat() + (canvas.height - paddingBottom - paddingTop) / 2f - dipToPxInt(
                    16
                ),
                arrowPaint
            )

            // This second stroke mirrors the first downward from the vertical center. Together
            // they form a chevron whose apex points left, placed 0.75 handle widths inside the
            // start handle.
            canvas.drawLine(
                paddingStart.toFloat() + startPosition + handleWidth / 2f * 1.5f - dipToPxInt(
                    1
                ),
                paddingTop.toFloat() + (canvas.height - paddingBottom - paddingTop) / 2f,
                paddingStart.toFloat() + startPosition + handleWidth / 2f * 1.5f + dipToPxInt(
                    1
                ),
                paddingTop.toFloat() + (canvas.height - paddingBottom - paddingTop) / 2f + dipToPxInt(
                    16
                ),
                arrowPaint
            )

            // RIGHT ARROW
            canvas.drawLine(
                canvas.width.toFloat() - paddingEnd - handleWidth / 2f * 1.5f - (1f - end) * maxWidth + dipToPxInt(
                    1
                ),
                paddingTop.toFloat() + (canvas.height - paddingBottom - paddingTop) / 2f,
                canvas.width.toFloat() - paddingEnd - handleWidth / 2f * 1.5f - (1f - end) * maxWidth - dipToPxInt(
                    1
                ),
                paddingTop.toFloat() + (canvas.height - paddingBottom - paddingTop) / 2f - dipToPxInt(
                    16
                ),
                arrowPaint
            )

            // The lower stroke of the end-handle chevron, whose apex points right, mirroring the
            // left arrow's geometry from the right edge.
            canvas.drawLine(
                canvas.width.toFloat() - paddingEnd - handleWidth / 2f * 1.5f - (1f - end) * maxWidth + dipToPxInt(
                    1
                ),
                paddingTop.toFloat() + (canvas.height - paddingBottom - paddingTop) / 2f,
                canvas.width.toFloat() - paddingEnd - handleWidth / 2f * 1.5f - (1f - end) * maxWidth - dipToPxInt(
                    1
                ),
                paddingTop.toFloat() + (canvas.height - paddingBottom - paddingTop) / 2f + dipToPxInt(
                    16
                ),
                arrowPaint
            )

            // The tooltip is centered on the end handle and shifted left so it never passes the
            // canvas's right edge. For example, with a canvas width of 300, a bitmap width of 60
            // and a center of 290, x is min(300, 320) - 60 = 240. Its y sits 8dp above the top
            // padding but not above 0.
            tooltipBitmap?.apply {
                val halfHandleWidth = handleWidth / 2f
                val xPosition = (canvas.width.toFloat() - paddingEnd - (1f - end) * maxWidth - halfHandleWidth * 1.5f)
                val x = Math.min(
                    canvas.width.toFloat(),
                    xPosition + this.width / 2f
                ) - this.width

                val y = Math.max(0f, paddingTop - dipToPx(8f) - this.height)

                val dstRect = RectF(x, y, x + this.width, y + this.height)

                canvas.drawBitmap(this, null, dstRect, null)

                // Yields an empty string when there is no listener or it returns null; the text is
                // centered on the bitmap, 2dp below its middle.
                val text = videoRangeListener?.getTooltipText().orEmpty()

                canvas.drawText(
                    text,
                    x + this.width / 2f,
                    y + dipToPxInt(2) + this.height / 2f,
                    textPaint
                )
            }
        }

        // While dragged, the playhead widens from 4dp to 5dp; its left edge moves half the extra
        // width left and its right edge moves the full width right. It extends 4dp beyond the
        // padded area at top and bottom.
        val halfHandleWidth = handleWidth / 2f
        val positionBarWidth = if (draggingPosition) dipToPx(5f) else dipToPx(4f)
        drawRoundRect(
            canvas,
            RectF(
                paddingStart + halfHandleWidth * 3 + position * (maxWidth - dipToPx(4f)) - (positionBarWidth - dipToPx(
                    4f
                )) / 2,
                paddingTop.toFloat() - dipToPxInt(4),
                paddingStart.toFloat() + halfHandleWidth * 3 + position * (maxWidth - dipToPx(
                    4f
                )) + positionBarWidth,
                canvas.height.toFloat() - paddingBottom + dipToPxInt(4)
            ),
            arrayOf(dipToPx(2f), dipToPx(2f), dipToPx(2f), dipToPx(2f)),
            positionPaint
        )
    }

    /**
     * Inverse of the track mapping, left unclamped. x before the track gives a negative value and
     * x past it gives more than 1, which onTouchMove uses to detect the edges. For example, with
     * no padding, handleWidth 8 and maxWidth 276, x 150 maps to 0.5.
     */
    private fun pixelToValue(x: Float): Float {
        return (x - paddingStart - handleWidth * 1.5f) / maxWidth
    }

    /**
     * Corners are given clockwise from the top left. Each is repeated as both x and y radius to
     * form the eight values that Path.addRoundRect expects, and a new Path is built on every call.
     */
    private fun drawRoundRect(
        canvas: Canvas,
        rect: RectF,
        corners: Array<Float>,
        paint: Paint
    ) {
        val path = Path()
        val radii = floatArrayOf(
            corners[0],
            corners[0],
            corners[1],
            corners[1],
            corners[2],
            corners[2],
            corners[3],
            corners[3]
        )
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
    }

}
