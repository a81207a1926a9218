/*
 * Immutable analytics marker for a viral feature being closed, holding the item's category,
 * feature id and section index, all set once.
 */
package unnamed;

/** Analytics4 logs "viral_closed_feature" for this marker. */
public final class ViralClosedFeatureEvent implements AnalyticsEvent2 {
    public final String category;
    public final String featureId;
    public final int sectionIndex;

    public ViralClosedFeatureEvent(String category, String featureId, int sectionIndex) {
        this.category = category;
        this.featureId = featureId;
        this.sectionIndex = sectionIndex;
    }
}
