/*
 * Immutable analytics marker for a saved viral result, holding the item's category, feature id and
 * section index, set once.
 */
package unnamed;

/** Analytics4 logs "viral_saved" for this marker. */
public final class ViralSavedEvent implements AnalyticsEvent2 {
    public final String category;
    public final String featureId;
    public final int sectionIndex;

    public ViralSavedEvent(String category, String featureId, int sectionIndex) {
        this.category = category;
        this.featureId = featureId;
        this.sectionIndex = sectionIndex;
    }
}
