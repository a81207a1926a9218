package unnamed;

/**
 * An activity that shows a paywall and wants to hear how it ended: BaseSubscriptionFragment's
 * closePaywall calls onPaywallDismissed when the paywall was dismissed or cancelled, otherwise
 * onPaywallClosed.
 */
public interface SubscriptionHost {
    void onPaywallClosed();

    void onPaywallDismissed();
}
