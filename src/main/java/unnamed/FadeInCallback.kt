package unnamed

import android.view.View

/**
 * Start actions of slider fade-ins, written from their callers (target is the view):
 * 0, LamaEraserTool's slider (hair volume and temperature setup): the slider container is shown.
 * 1, LamaEraserPanel's flash slider (FragmentActionCoroutine.selectFlash): the fade target is shown.
 */
class FadeInCallback(@JvmField val target: Any, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        when (kind) {
            0 -> (target as LamaEraserTool).layoutBinding.sliderContainer.visibility = View.VISIBLE
            1 -> (target as LamaEraserPanel).binding().fadeTarget.visibility = View.VISIBLE
        }
    }
}
