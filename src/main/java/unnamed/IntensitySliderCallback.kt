package unnamed

import android.widget.TextView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView

/**
 * Kind 15: MakeupToolHolder's intensity slider. The value (0..100) becomes the current mask's
 * strength, which MakeupToolPresenter reads through getCurrentAlpha (40 gives 0.4), and the
 * label shows the displayed value.
 */
class IntensitySliderCallback(@JvmField val kind: Int, @JvmField val target: Any) : SliderChangeListener {
    override fun onSliderValueChanged(simpleSliderView: SimpleSliderView, i: Int, i2: Int, z: Boolean) {
        when (kind) {
            15 -> {
                val holder = target as MakeupToolHolder
                (holder.getBinding().intensitySlider.valueText as TextView).text = i2.toString()
                val presenter = holder.presenter
                presenter.strengthMap[presenter.viewModel.currentMask?.name] = i / 100.0f
                presenter.applyPresetAlpha()
            }
        }
    }
}
