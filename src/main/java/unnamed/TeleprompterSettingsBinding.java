/*
 * Holds the settings sheet's views exactly as the constructor receives them; nothing is looked up
 * or checked here, so the caller must supply every view.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

/**
 * View binding of the teleprompter settings sheet (dialog_teleprompter_settings), in the order
 * TeleprompterSettingsDialog.onViewCreated builds it.
 */
public final class TeleprompterSettingsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView close;
    /**
     * Each slider is followed by its value text: speed first, then text size.
     */
    public final SimpleSliderView speedSlider;
    public final TextView speedValue;
    public final SimpleSliderView textSizeSlider;
    public final TextView textSizeValue;

    public TeleprompterSettingsBinding(LinearLayout root, ImageView close, SimpleSliderView speedSlider, TextView speedValue,
            SimpleSliderView textSizeSlider, TextView textSizeValue) {
        this.root = root;
        this.close = close;
        this.speedSlider = speedSlider;
        this.speedValue = speedValue;
        this.textSizeSlider = textSizeSlider;
        this.textSizeValue = textSizeValue;
    }

    /**
     * Narrows the return type to LinearLayout, so callers get the root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
