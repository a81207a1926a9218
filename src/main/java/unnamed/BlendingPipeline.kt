package unnamed

import android.view.MotionEvent

/**
 * The presenter of ToolPanel's parameter panel, kind 3: the panel forwards its slider's progress
 * with the parameter it drives, its undo/redo buttons and its before/after button's touches.
 * A BasePresenter tool like its siblings; EyebrowsContrastTool (EffectPipelineFactory case 3)
 * extends it.
 */
abstract class BlendingPipeline(host: Any, session: Any) : BasePresenter(host, session) {
    /** Returns whether the touch was handled, as View.OnTouchListener does. */
    abstract fun onCompareTouch(event: MotionEvent): Boolean

    abstract fun onParamChanged(param: ControlParams, progress: Int)

    abstract fun undo()

    abstract fun redo()
}
