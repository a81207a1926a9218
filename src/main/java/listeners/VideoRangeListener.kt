package listeners

/**
 * What VideoRangeView reports while its handles and position bar are dragged. VideoTrimmerView implements
 * the seek and no-argument change callbacks; the range view calls the drag and valued change callbacks, and the
 * valued ones hand on to the trimmer's no-argument ones (it reads the range from the view).
 */
interface VideoRangeListener {
    fun onSeekStarted()

    fun onSeekStopped()

    fun onRangeChanged()

    fun onPositionChanged()

    fun onRangeDragStart() {}

    fun onRangeDragEnd() {}

    fun onRangeChanged(start: Float, end: Float) = onRangeChanged()

    fun onPositionDragStart(position: Float) {}

    fun onPositionDragEnd(position: Float) {}

    fun onPositionChanged(position: Float) = onPositionChanged()

    fun getTooltipText(): String? = null
}
