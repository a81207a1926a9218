/*
 * Immutable analytics marker for the viral subscription paywall opening, holding the item's
 * category, feature id and section index, set once.
 */
package unnamed;

/** Analytics4 logs "viral_subscription_paywall_opened" for this marker. */
public final class ViralPaywallOpenedEvent implements AnalyticsEvent2 {
    public final String category;
    public final String featureId;
    public final int sectionIndex;

    public ViralPaywallOpenedEvent(String category, String featureId, int sectionIndex) {
        this.category = category;
        this.featureId = featureId;
        this.sectionIndex = sectionIndex;
    }
}
