package unnamed

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView

/**
 * Kinds of this merged listener written from LamaToolPanel's calls (target is the panel):
 * intensity slider 2 (Face Texture); finished stroke 4 (Fix Shadow), 9 (B&W), 19 (Cool Down).
 * 9 and 19 were written BeforeAfterBinding(9/19, panel): that name is the before/after button's Java view binding.
 */
class TextureCallbacks(@JvmField val kind: Int, @JvmField val target: Any) : SliderChangeListener, Disposable {
    override fun onSliderValueChanged(simpleSliderView: SimpleSliderView, i: Int, i2: Int, z: Boolean) {
        when (kind) {
            2 -> BrushToolSteps.sliderChanged(target as LamaToolPanel, simpleSliderView, i, i2)
        }
    }

    override fun dispose() {
        when (kind) {
            4, 9, 19 -> BrushToolSteps.strokeDone(target as LamaToolPanel)
        }
    }
}
