package unnamed

import android.widget.TextView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView

/**
 * The value slider of the single hair tools on LamaEraserTool, written from its callers (s19b,
 * decision 13): kind 0 is HairVolumePresenter's, kind 28 HairTemperaturePresenter's (built there
 * under the name RouterHelper2). Both presenters set the slider to -50..50 at 0 with the value text
 * "0" and keep the stored value 50 at that neutral point, so a slider value v is shown as v and
 * stored as v + 50. The title is the tool's label the presenter also shows above the slider.
 */
class TextBinding(
    @JvmField val kind: Int,
    @JvmField val tool: LamaEraserTool,
    @JvmField val title: String
) : SliderChangeListener {
    override fun onSliderValueChanged(simpleSliderView: SimpleSliderView, i: Int, i2: Int, z: Boolean) {
        (tool.layoutBinding.slider.valueText as TextView).text = i.toString()
        when (kind) {
            0 -> (tool.dataSource as HairVolumePresenter).setVolume(i + 50, false)
            28 -> (tool.dataSource as HairTemperaturePresenter).setTemperature(i + 50, z)
        }
    }
}
