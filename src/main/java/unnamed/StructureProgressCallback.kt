package unnamed

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView

/**
 * Kinds of this merged listener written from LamaToolPanel's calls (target is the panel):
 * intensity slider 7 (Structure).
 */
class StructureProgressCallback(@JvmField val kind: Int, @JvmField val target: Any) : SliderChangeListener {
    override fun onSliderValueChanged(simpleSliderView: SimpleSliderView, i: Int, i2: Int, z: Boolean) {
        when (kind) {
            7 -> BrushToolSteps.sliderChanged(target as LamaToolPanel, simpleSliderView, i, i2)
        }
    }
}
