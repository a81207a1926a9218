package unnamed

import android.view.MotionEvent

/**
 * The presenter of ToolPanel's parameter panel, kind 3: the panel forwards its slider's progress
 * with the parameter it drives, its undo/redo buttons and its before/after button's touches.
 * Nothing in the tree constructs a BlendingPipeline; the presenters SortedEventCoroutine hands to
 * `ToolPanel(presenter, context, settings, host, bitmap)` (EyebrowsContrastTool, with its undo and
 * redo stacks...) are the ones to implement it.
 */
interface BlendingPipeline {
    /** Returns whether the touch was handled, as View.OnTouchListener does. */
    fun onCompareTouch(event: MotionEvent): Boolean

    fun onParamChanged(param: ControlParams, progress: Int)

    fun undo()

    fun redo()
}
