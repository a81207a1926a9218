package unnamed

import android.widget.TextView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView

/**
 * The split-tone tool's balance slider (IxdaZaEltaNixTool.attachView, kind 21), written from that
 * caller (it built it as SliderStateHolder(21, toolView, balance), a name the slider
 * view binding holds, so it gets its own name). As its hue/amount siblings
 * (IxdaZaSliderListener) it shows the value and hands it to applyToneRangeValues, here in the
 * balance slot; the value is the slider's second one (progress - mid, mid being the parameter's
 * default 0), which the balance parameter stores (-50..50, 0 neutral), and positive values get an
 * explicit sign as the first label does.
 */
class BalanceSliderListener(
    @JvmField val kind: Int,
    @JvmField val editor: ToolPanel,
    @JvmField val binding: SliderBinding
) : SliderChangeListener {
    override fun onSliderValueChanged(simpleSliderView: SimpleSliderView, i: Int, i2: Int, z: Boolean) {
        (binding.valueText as TextView).text = if (i2 > 0) "+$i2" else i2.toString()
        (editor.model as IxdaZaEltaNixTool).applyToneRangeValues(ToneRange.BALANCE, 0, 0, 0, 0, i2)
    }
}
