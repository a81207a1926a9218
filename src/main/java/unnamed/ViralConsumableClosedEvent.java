/*
 * Immutable analytics marker for the viral consumable paywall being closed, holding the item's
 * category, feature id and section index, set once.
 */
package unnamed;

/** Analytics4 logs "viral_consumable_paywall_closed" for this marker. */
public final class ViralConsumableClosedEvent implements AnalyticsEvent2 {
    public final String category;
    public final String featureId;
    public final int sectionIndex;

    public ViralConsumableClosedEvent(String category, String featureId, int sectionIndex) {
        this.category = category;
        this.featureId = featureId;
        this.sectionIndex = sectionIndex;
    }
}
