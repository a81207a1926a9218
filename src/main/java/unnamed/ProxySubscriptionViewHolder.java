package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * Holder of the paywall page inside the onboarding (fragment_proxy_subscription_screen): binding
 * holds the ProxySubscriptionView root, which shows the subscription fragment through fragmentManager.
 */
public final class ProxySubscriptionViewHolder extends BaseViewHolder {
    public final OnboardingAdapter adapter;
    public final ResourceHolder binding;
    public final FragmentManager fragmentManager;

    public ProxySubscriptionViewHolder(OnboardingAdapter adapter, ResourceHolder binding, FragmentManager fragmentManager) {
        super((View) binding.primary);
        this.adapter = adapter;
        this.binding = binding;
        this.fragmentManager = fragmentManager;
    }
}
