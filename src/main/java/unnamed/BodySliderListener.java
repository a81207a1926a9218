package unnamed;

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

import java.util.Locale;

/**
 * The body panels' slider (FaceToolPanel types 1 to 3): kind 0 belly, 1 hips (BodyShapeTool2),
 * 2 waist (ShaderPipeline, the selected one of slim/waist1-3). The value text follows the slider's
 * shown value (progress - mid, -50..50); a change by the user is stored 0..100 (50 neutral: the
 * slider's first value, progress - min) in the tool's current step and kept for undo.
 */
public final class BodySliderListener implements SliderChangeListener {
    public final FaceToolPanel panel;
    public final int kind;

    public BodySliderListener(FaceToolPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onSliderValueChanged(SimpleSliderView slider, int progress, int value, boolean fromUser) {
        switch (kind) {
            case 0:
                panel.getBellyBinding().lipsSlider.valueText.setText(String.valueOf(value));
                break;
            case 1:
                panel.getHipsBinding().lipsSlider.valueText.setText(String.valueOf(value));
                break;
            default:
                panel.getWaistBinding().lipsSlider.valueText.setText(String.valueOf(value));
                break;
        }
        if (!fromUser) {
            return;
        }
        if (kind != 2) {
            ((BodyShapeTool2) panel.getHost()).setValue(value);
            return;
        }
        ShaderPipeline tool = (ShaderPipeline) panel.getHost();
        BodyWaistCommand command = tool.getCommands().get(tool.getSelectedIndex());
        int stored = progress;
        BodyShapeLevel mode = tool.getCurrentMode();
        switch (mode) {
            case SLIM:
                command.slim = stored;
                break;
            case WAIST1:
                command.waist1 = stored;
                break;
            case WAIST2:
                command.waist2 = stored;
                break;
            default:
                command.waist3 = stored;
                break;
        }
        tool.getChangedFeatures().add(mode.name().toLowerCase(Locale.ROOT));
        tool.updateShader(true, () -> kotlin.Unit.INSTANCE);
    }
}
