/*
 * Callback that takes a hue, an amount and a color as Integers from a tone slider. It writes hue
 * and amount into two labels, paints the color circle, and passes hue and amount to the editor
 * model's applyToneRangeValues. variant picks the range, 0 for highlights and any other value for
 * shadows, and the callback returns Unit.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.ui.core.view.ColorCircleView;

import kotlin.Unit;

public final class IxdaZaSliderListener implements kotlin.jvm.functions.Function3 {
    /**
     * Only 0 is tested; every other value takes the shadows branch.
     */
    public final int variant;

    public final ToneSliderBinding binding;

    public final ConstraintLayout layout;

    public final ToolPanel editor;

    public IxdaZaSliderListener(ToneSliderBinding binding, ConstraintLayout layout, ToolPanel editor, int variant) {
        this.variant = variant;
        this.binding = binding;
        this.layout = layout;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object hueArg, Object amountArg, Object colorArg) {
        // Used only for its Context, to format the label strings.
        View layout = this.layout;
        Integer hueValue = (Integer) hueArg;
        switch (variant) {
            case 0: {
                // Unboxing throws NullPointerException for a null hue, and the casts throw
                // ClassCastException for non-Integer arguments.
                int hue = hueValue;
                Integer amountValue = (Integer) amountArg;
                int amount = amountValue;
                // For highlights, hue and amount fill the first two numeric arguments, with zeros
                // after them.
                int color = (Integer) colorArg;
                ((TextView) binding.hueText).setText(layout.getContext().getString(StringResources2.label_edit_param_split_tone_hue, hueValue));
                ((TextView) binding.valueText).setText(layout.getContext().getString(StringResources2.label_edit_param_split_tone_h, amountValue));
                ((ColorCircleView) binding.colorCircle).setColor(color);
                ((IxdaZaEltaNixTool) this.editor.model).applyToneRangeValues(ToneRange.HIGHLIGHTS, hue, amount, 0, 0, 0);
                return Unit.INSTANCE;
            }
            default: {
                int hue = hueValue;
                Integer amountValue = (Integer) amountArg;
                int amount = amountValue;
                // For shadows, hue and amount go in the third and fourth numeric arguments, with
                // zeros elsewhere.
                int color = (Integer) colorArg;
                ((TextView) binding.hueText).setText(layout.getContext().getString(StringResources2.label_edit_param_split_tone_hue, hueValue));
                ((TextView) binding.valueText).setText(layout.getContext().getString(StringResources2.label_edit_param_split_tone_h, amountValue));
                ((ColorCircleView) binding.colorCircle).setColor(color);
                ((IxdaZaEltaNixTool) this.editor.model).applyToneRangeValues(ToneRange.SHADOWS, 0, 0, hue, amount, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
