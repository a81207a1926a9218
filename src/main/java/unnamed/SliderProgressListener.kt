package unnamed

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView

/**
 * Kinds of this merged listener written from LamaToolPanel's calls (target is the panel):
 * intensity slider 1 (Face Sharpn); finished stroke 2 (Smoothness).
 */
class SliderProgressListener(@JvmField val kind: Int, @JvmField val target: Any) : SliderChangeListener, Disposable {
    override fun onSliderValueChanged(simpleSliderView: SimpleSliderView, i: Int, i2: Int, z: Boolean) {
        when (kind) {
            1 -> BrushToolSteps.sliderChanged(target as LamaToolPanel, simpleSliderView, i, i2)
        }
    }

    override fun dispose() {
        when (kind) {
            2 -> BrushToolSteps.strokeDone(target as LamaToolPanel)
        }
    }
}
