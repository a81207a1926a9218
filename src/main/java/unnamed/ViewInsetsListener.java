package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.norrebex.persona.ui.subscriptions.view.SubscriptionScreenView;

/**
 * The paywall screen's insets listener (SubscriptionInsetsBinder sets it on the screen's root):
 * SubscriptionScreenView.applyWindowInsets is its body.
 */
public final class ViewInsetsListener implements View.OnApplyWindowInsetsListener {
    public final SubscriptionScreenView view;

    public ViewInsetsListener(SubscriptionScreenView view) {
        this.view = view;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View target, WindowInsets insets) {
        return SubscriptionScreenView.applyWindowInsets(this.view, target, insets);
    }
}
