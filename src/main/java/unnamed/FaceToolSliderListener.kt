package unnamed

import android.widget.TextView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView

/**
 * The slider row listener of FaceToolPanel2.addSlider (kind 11 for the FaceHost variant, 12 for the
 * EffectToolPresenter one), as its twin in FaceRelightToolView.addSliders: the value label follows
 * the slider. The forward of the change to the panel's callbacks is not written: FaceHost holds no
 * param-change member (kind 11) and EffectToolPresenter stands nowhere yet (kind 12).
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
    }
}
