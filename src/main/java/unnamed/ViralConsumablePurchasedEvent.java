/*
 * Immutable analytics marker for a viral consumable purchase, holding the item's category, feature
 * id and section index, all fixed at construction.
 */
package unnamed;

/** Analytics4 logs "viral_consumable_purchased" for this marker. */
public final class ViralConsumablePurchasedEvent implements AnalyticsEvent2 {
    public final String category;
    public final String featureId;
    public final int sectionIndex;

    public ViralConsumablePurchasedEvent(String category, String featureId, int sectionIndex) {
        this.category = category;
        this.featureId = featureId;
        this.sectionIndex = sectionIndex;
    }
}
