package unnamed

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView

/**
 * Kinds of this merged listener written from LamaToolPanel's calls (target is the panel):
 * intensity slider 1 (Face Sharpn); finished stroke 2 (Smoothness). Kind 28 is BootyTool's slider
 * (its ControlParams is passed but not read): it shows the slider's shown value (progress - mid, as the
 * label's first text, the parameter's default) and keeps the stored one (progress - min) as the
 * presenter's intensity. Kind 27 is CanvasView's waist slider (built there as RangeListener(27, view,
 * waistParam)): the label and WaistEditorPresenter.setAmount take the shown value (0 neutral on its
 * -50..50 slider, the amount the presenter resets to). Kind 0 is ElreLioToolView's head resize slider
 * (built there as SliderChangeListener(0, view, controlParams)): the label shows the shown value, as
 * updateSlider shows it; its listener (ToolHost) holds no slider member to take the value.
 */
class SliderProgressListener(@JvmField val kind: Int, @JvmField val target: Any) : SliderChangeListener, Disposable {
    constructor(kind: Int, target: Any, @Suppress("UNUSED_PARAMETER") param: Any?) : this(kind, target)
    // The flashes panel's strength slider (FragmentActionCoroutine.selectFlash builds it without a kind;
    // kind 0 is ElreLioToolView's): kind 29.
    constructor(panel: LamaEraserPanel, @Suppress("UNUSED_PARAMETER") title: String) : this(29, panel)

    override fun onSliderValueChanged(simpleSliderView: SimpleSliderView, i: Int, i2: Int, z: Boolean) {
        when (kind) {
            0 -> ((target as ElreLioToolView).getFaceBinding().faceSlider.valueText as android.widget.TextView).text = i2.toString()
            29 -> {
                val panel = target as LamaEraserPanel
                panel.binding().sliderPanel.valueText.text = i.toString()
                panel.owner.flashIndexMap[panel.owner.selectedFlashTag] = i
                panel.owner.overlayRenderer?.intensity = i / 100.0f
                (panel.owner.host as MediaEditView).showSaving()
            }
            1 -> BrushToolSteps.sliderChanged(target as LamaToolPanel, simpleSliderView, i, i2)
            27 -> {
                val view = target as CanvasView
                (view.waistBinding.waistSlider.valueText as android.widget.TextView).text = i2.toString()
                (view.host as WaistEditorPresenter).setAmount(i2.toFloat())
            }
            28 -> {
                val tool = target as BootyTool
                (tool.getBinding().bootySlider.valueText as android.widget.TextView).text = i2.toString()
                tool.editor.intensity = i.toFloat()
            }
        }
    }

    override fun dispose() {
        when (kind) {
            2 -> BrushToolSteps.strokeDone(target as LamaToolPanel)
        }
    }
}
