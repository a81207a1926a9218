package unnamed;

/**
 * Listener of the persona paywall view (SubscriptionScreenView.setListener). Only the type is used:
 * the view's click handler reads the host fragment from it as a TaggedWrapper (kind 6, target the
 * BaseSubscriptionFragment2 that set it).
 */
public interface SubscriptionViewListener {
}
