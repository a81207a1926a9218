package haptics;

import android.view.HapticFeedbackConstants;
import android.view.View;

/** The short buzz the trimmer's range view gives when a drag starts (the tree's performHapticFeedback(1, 2)). */
public final class HapticHelper {
    private HapticHelper() {
    }

    public static void vibrate(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
    }
}
