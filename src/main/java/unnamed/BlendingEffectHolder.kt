package unnamed

import android.view.MotionEvent

/**
 * The presenter of ToolPanel's intensity panel, kind 1: the panel forwards its slider's raw progress
 * and its before/after button's touches. Nothing in the tree constructs a BlendingEffectHolder; the presenters
 * SortedEventCoroutine hands to `ToolPanel(presenter, context, settings, host, bitmap)`
 * (FaceEditPresenter, FaceColorPresenter...) are the ones to implement it.
 */
interface BlendingEffectHolder {
    fun onIntensityChanged(progress: Int)

    /** Returns whether the touch was handled, as View.OnTouchListener does. */
    fun onCompareTouch(event: MotionEvent): Boolean
}
