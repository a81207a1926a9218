package unnamed

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView

/**
 * Kinds of this merged listener written from LamaToolPanel's calls (target is the panel):
 * intensity slider 13 (Matte).
 */
class DrawingListenerB(@JvmField val kind: Int, @JvmField val target: Any) : SliderChangeListener {
    override fun onSliderValueChanged(simpleSliderView: SimpleSliderView, i: Int, i2: Int, z: Boolean) {
        when (kind) {
            13 -> BrushToolSteps.sliderChanged(target as LamaToolPanel, simpleSliderView, i, i2)
        }
    }
}
