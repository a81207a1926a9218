/*
 * Immutable analytics marker for viral processing starting, holding the item's category, feature
 * id and section index, all fixed at construction.
 */
package unnamed;

/** Analytics4 logs "viral_processing_started" for this marker. */
public final class ViralProcessingStartedEvent implements AnalyticsEvent2 {
    public final String category;
    public final String featureId;
    public final int sectionIndex;

    public ViralProcessingStartedEvent(String category, String featureId, int sectionIndex) {
        this.category = category;
        this.featureId = featureId;
        this.sectionIndex = sectionIndex;
    }
}
