package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The insets listener EdgeToEdgeDialog puts on the bottom sheet's container once the container
 * stops fitting system windows. It keeps nothing of its own and hands the insets on unconsumed,
 * so the sheet's content (FeedbackBottomSheet's and SettingsDialog's own listeners) receives them.
 */
public final class SystemInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return insets;
    }
}
