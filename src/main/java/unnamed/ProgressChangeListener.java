package unnamed;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norrebex.gradient.photo.camera.teleprompter.TeleprompterView;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

/**
 * The text size slider of TeleprompterSettingsDialog (kind 12), the sibling of its speed slider
 * (MultiRoleWrapper kind 10): the slider runs at ten times the size, the label shows the size, and
 * a CameraFragment parent takes it over for its teleprompter.
 */
public final class ProgressChangeListener implements SliderChangeListener {
    public final int kind;
    public final Object target;

    public ProgressChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSliderValueChanged(SimpleSliderView view, int progress, int value, boolean fromUser) {
        TeleprompterSettingsDialog fragment = (TeleprompterSettingsDialog) this.target;
        // Progress 340 gives size 34, the inverse of onViewCreated's textSize * 10.
        fragment.textSize = kotlin.math.MathKt.roundToInt(value / 10.0F);
        TextView sizeLabel = fragment.getBinding().textSizeValue;
        sizeLabel.setText(String.valueOf(fragment.textSize));
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment instanceof CameraFragment) {
            CameraFragment cameraFragment = (CameraFragment) parentFragment;
            int newSize = fragment.textSize;
            cameraFragment.teleprompterTextSize = newSize;
            CameraFragmentBinding binding = cameraFragment.binding;
            if (binding != null) {
                ((TeleprompterView) binding.teleprompter).setTextSize(newSize);
            }
        }
    }
}
