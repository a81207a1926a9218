package unnamed

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView

/**
 * EditToolHolder's slider in mode 1 (kind 0: eye lens, LensEditorPresenter) and mode 2 (kind 1:
 * eye color, EyeColorTool). The label shows the displayed value; a change the user makes sets the
 * tool's intensity (0..100 becomes 0..1) and records it on the tool's undo stack. A change made in
 * code only updates the label, since the tool's own update sets the slider again.
 */
class EyeToolSliderListener(@JvmField val kind: Int, @JvmField val target: EditToolHolder) : SliderChangeListener {
    override fun onSliderValueChanged(simpleSliderView: SimpleSliderView, i: Int, i2: Int, z: Boolean) {
        target.getSliderBinding().eyesRecolorSlider.valueText.text = i2.toString()
        if (z) {
            if (kind == 0) LensEditorPresenter.setIntensity(target.host as LensEditorPresenter, i / 100.0f, true, 2)
            else EyeColorTool.updateAlpha(target.host as EyeColorTool, i / 100.0f, true, 2)
        }
    }
}
