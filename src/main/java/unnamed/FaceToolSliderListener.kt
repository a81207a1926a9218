package unnamed

import android.widget.TextView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView

/**
 * The slider row listener of FaceToolPanel2.addSlider (kind 11 for the BaseEffectPresenter variant, 12
 * for the EffectToolPresenter one), as its twin in FaceRelightToolView.addSliders: the value label
 * follows the slider, and kind 11 hands the value (the slider's minimum added back) with the row's tag,
 * its tool entry's key and param, to the presenter's updateItemParams. EffectToolPresenter, written
 * from its callers, has no param-change member (kind 12).
 */
class FaceToolSliderListener(
    val panel: FaceToolPanel2,
    val binding: FaceFilterGroupToolBinding,
    val toolName: TextView,
    val toolValue: TextView,
    val kind: Int,
) : SliderChangeListener {
    override fun onSliderValueChanged(view: SimpleSliderView, value: Int, fromMid: Int, fromUser: Boolean) {
        toolValue.text = fromMid.toString()
        if (kind == 11) {
            val (key, param) = view.tag as Pair<*, *>
            (panel.callbacks as BaseEffectPresenter).updateItemParams(value + Math.round(view.min), key as String, param as ValueHolder3)
        }
    }
}
