package unnamed

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView

/**
 * Kinds of this merged listener written from LamaToolPanel's calls (target is the panel):
 * zoom message 0 (Fix Shadow); zoom scale 27 (Face Sharpn); intensity slider 29 (Smoothness).
 * From LamaEraserTool's (target is the tool): finished stroke 5; zoom scale 6 (mode 3).
 */
class DrawingListenerC(@JvmField val kind: Int, @JvmField val target: Any) : ResultListener3<TimestampedValue>, ScaleChangeListener, SliderChangeListener, Disposable {
    override fun onResult(result: TimestampedValue?) {
        when (kind) {
            0 -> BrushToolSteps.zoomChanged(target as LamaToolPanel, result)
        }
    }

    override fun onScaleChanged(scale: Float) {
        when (kind) {
            27 -> BrushToolSteps.scaleChanged(target as LamaToolPanel, scale)
            6 -> EraserToolSteps.scaleChanged(target as LamaEraserTool, scale)
        }
    }

    override fun onSliderValueChanged(simpleSliderView: SimpleSliderView, i: Int, i2: Int, z: Boolean) {
        when (kind) {
            29 -> BrushToolSteps.sliderChanged(target as LamaToolPanel, simpleSliderView, i, i2)
        }
    }

    override fun dispose() {
        when (kind) {
            5 -> EraserToolSteps.strokeDone(target as LamaEraserTool)
        }
    }
}
