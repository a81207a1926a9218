package unnamed

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView

/**
 * Kinds of this merged listener written from LamaToolPanel's calls (target is the panel):
 * intensity slider 13 (Matte). From LamaEraserTool's (target is the tool): finished stroke 5.
 */
class DrawingListenerB(@JvmField val kind: Int, @JvmField val target: Any) : SliderChangeListener, Disposable {
    override fun onSliderValueChanged(simpleSliderView: SimpleSliderView, i: Int, i2: Int, z: Boolean) {
        when (kind) {
            13 -> BrushToolSteps.sliderChanged(target as LamaToolPanel, simpleSliderView, i, i2)
        }
    }

    override fun dispose() {
        when (kind) {
            5 -> EraserToolSteps.strokeDone(target as LamaEraserTool)
        }
    }
}
