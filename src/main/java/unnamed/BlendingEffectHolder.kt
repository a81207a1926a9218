package unnamed

import android.view.MotionEvent

/**
 * The presenter of ToolPanel's intensity panel, kind 1: the panel forwards its slider's raw
 * progress and its before/after button's touches. A BasePresenter tool like its siblings; nothing
 * builds one by this name: the presenters SortedEventCoroutine hands to
 * `ToolPanel(presenter, context, settings, host, bitmap)` with a FilterGroupToolModel
 * (FaceEditPresenter, FaceColorPresenter, ColorToolPresenter) are the ones to extend it.
 */
abstract class BlendingEffectHolder(host: Any, session: Any) : BasePresenter(host, session) {
    abstract fun onIntensityChanged(progress: Int)

    /** Returns whether the touch was handled, as View.OnTouchListener does. */
    abstract fun onCompareTouch(event: MotionEvent): Boolean
}
