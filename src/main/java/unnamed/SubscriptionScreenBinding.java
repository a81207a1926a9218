package unnamed;

import androidx.viewbinding.ViewBinding;

import com.norrebex.persona.ui.subscriptions.view.SubscriptionScreenView;

/**
 * View binding of fragment_subscription_screen, whose root is the SubscriptionScreenView itself:
 * root and content are the same view.
 */
public final class SubscriptionScreenBinding implements ViewBinding {
    public final SubscriptionScreenView root;
    public final SubscriptionScreenView content;

    public SubscriptionScreenBinding(SubscriptionScreenView root, SubscriptionScreenView content) {
        this.root = root;
        this.content = content;
    }

    @Override
    public SubscriptionScreenView getRoot() {
        return root;
    }
}
