package unnamed

import android.widget.TextView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView

/**
 * The value slider of the single tools on LamaEraserTool, written from its callers:
 * kind 0 is HairVolumePresenter's, kind 28 HairTemperaturePresenter's (built there
 * under the name RouterHelper2), kind 5 BackgroundToolController's, which gets the shown value.
 * The text shows value; the hair presenters get the slider's first value, the stored scale (progress - min: 0..100, 50 neutral at the slider's 0 of these -50..50 sliders),
 * as the presenters' comments say. The title is the tool's label the presenter also shows above the slider.
 */
class TextBinding(
    @JvmField val kind: Int,
    @JvmField val tool: LamaEraserTool,
    @JvmField val title: String
) : SliderChangeListener {
    override fun onSliderValueChanged(simpleSliderView: SimpleSliderView, i: Int, i2: Int, z: Boolean) {
        (tool.layoutBinding.slider.valueText as TextView).text = i2.toString()
        when (kind) {
            0 -> (tool.dataSource as HairVolumePresenter).setVolume(i, false)
            28 -> (tool.dataSource as HairTemperaturePresenter).setTemperature(i, z)
            5 -> (tool.dataSource as BackgroundToolController).setSelectedValue(i2, z)
        }
    }
}
