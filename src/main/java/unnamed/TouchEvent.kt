package unnamed

import android.graphics.PointF

/**
 * One touch step of the reshape tool, as ReshapeTool.handleTouch turns it into a BrushStroke and
 * ToolbarActionListener's undo/redo replays a step's list of them: the tool mode, the stroke's start
 * and end points and the brush radius. Written from those readers.
 */
class TouchEvent(
    @JvmField val mode: ResetStep,
    @JvmField val start: PointF,
    @JvmField val end: PointF,
    @JvmField val radius: Float,
)
