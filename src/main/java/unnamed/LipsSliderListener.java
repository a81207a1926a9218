package unnamed;

import android.widget.TextView;

import java.util.HashSet;

import kotlin.Unit;

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

/**
 * The lips slider (JawToolView, lips layout), built as the nose slider (TaggedDispatcher2 kind 11)
 * of the same presenter: the stored value of the current lips setting is the slider's first value
 * (progress - min, 0..100, 50 is neutral); the first move away from 50 and the move back are reported through onFeatureChanged
 * and onFeatureReset; lipsActive is cleared once the change is applied.
 */
public final class LipsSliderListener implements SliderChangeListener {
    public final JawToolView lipsView;
    public final ControlParams params;

    public LipsSliderListener(JawToolView lipsView, ControlParams params) {
        this.lipsView = lipsView;
        this.params = params;
    }

    @Override
    public void onSliderValueChanged(SimpleSliderView view, int value, int displayValue, boolean fromUser) {
        FaceSliderTool tool = (FaceSliderTool) lipsView.getJawHost();
        ((TextView) lipsView.getLipsBinding().slider.title).setText(params.label);
        ElementSize lips = tool.currentLips;
        if (fromUser) {
            Integer lastDelta = (Integer) tool.lipsDeltas.get(lips);
            int previous = lastDelta != null ? lastDelta.intValue() : 0;
            int delta = displayValue - 50;
            ClipInfo clipInfo = EventFactory.clipInfoFor((EditSession) tool.model);
            tool.analytics.track(new AllAttemptsFailedEvent(EditorType.PHOTO, previous, delta, 0, clipInfo));
            tool.lipsDeltas.put(lips, delta);
        }

        String text = displayValue > 0 ? ViewAndTextUtils.withPrefix(displayValue, "+") : String.valueOf(displayValue);
        ((TextView) lipsView.getLipsBinding().slider.valueText).setText(text);
        String key = lips.name().toLowerCase(java.util.Locale.ROOT);
        tool.usedLipsControls.add(key);
        HashSet changedLips = tool.changedLips;
        LipsCommand command = (LipsCommand) tool.lipsCommands.get(tool.selectedIndex);
        // The neutral test reads the value of this move.
        int stored = FaceSliderTool.lipsValue(command, lips);
        if (value == 50) {
            if (fromUser) {
                if (changedLips.contains(lips)) {
                    tool.onFeatureReset(key);
                }
                changedLips.remove(lips);
            }
        } else if (fromUser) {
            if (!changedLips.contains(lips)) {
                tool.onFeatureChanged(key);
            }
            changedLips.add(lips);
        }
        if (stored != value && !tool.lipsActive || fromUser) {
            FaceSliderTool.setLipsValue(command, lips, value);
            tool.lipsActive = true;
            tool.applyLipsEdit(fromUser, () -> {
                tool.lipsActive = false;
                return Unit.INSTANCE;
            });
        }
    }
}
