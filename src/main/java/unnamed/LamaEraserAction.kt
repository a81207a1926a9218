package unnamed

import android.view.View

/**
 * Kinds of this merged action written from LamaEraserView's calls (target is the view):
 * 0, start of the slider's fade-in after a mask is picked: the slider container is shown.
 * 1, LamaEraserTool's step once its surface is ready (ModeClickListener, MaskToolClickListener).
 */
class LamaEraserAction(@JvmField val target: Any, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        when (kind) {
            0 -> (target as LamaEraserView).getBinding().sliderContainer.visibility = View.VISIBLE
            1 -> Unit // no file shows what the tool sets up once its surface is ready: the step is the gap, it does nothing
        }
    }
}
