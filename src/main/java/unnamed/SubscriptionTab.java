/*
 * Enumerates three tabs; their ordinals follow declaration order, FEATURES being 0.
 */
package unnamed;

public enum SubscriptionTab {
    FEATURES,
    SUBSCRIPTION,
    SUBSCRIPTION_BEAUTY;

    SubscriptionTab() {
    }
}
