package unnamed

import android.widget.TextView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView

/**
 * The filters panel's strength slider (FaceToolPanel.bindSliderItem, kind 23): the value is the
 * bound filter's strength in percent. It is shown in the label as bindSliderItem shows it (+25, 0,
 * -10), kept as the filter result's "default" layer and applied to the preview's LUT.
 */
class FilterSliderListener(
    val panel: FaceToolPanel,
    val item: FilterSelection,
    val source: SourceImage,
    val label: TextView,
    val kind: Int,
) : SliderChangeListener {
    override fun onSliderValueChanged(slider: SimpleSliderView, value: Int, fromMid: Int, fromUser: Boolean) {
        val presenter = panel.host as FiltersPresenter
        label.text = if (value > 0) ViewAndTextUtils.prefixed(value, "+") else value.toString()
        presenter.filterResult = SourceImage(source.originalBitmap, CommonUtils.singletonMap(value, "default"))
        presenter.previewRenderer?.intensity = value / 100f
        (presenter.host as ToolHost).redraw()
    }
}
