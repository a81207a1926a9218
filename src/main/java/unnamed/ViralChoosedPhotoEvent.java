/*
 * Immutable analytics marker for a photo picked on the viral screen, holding the item's category,
 * feature id and section index, fixed at construction.
 */
package unnamed;

/** Analytics4 logs "viral_choosed_photo" for this marker. */
public final class ViralChoosedPhotoEvent implements AnalyticsEvent2 {
    public final String category;
    public final String featureId;
    public final int sectionIndex;

    public ViralChoosedPhotoEvent(String category, String featureId, int sectionIndex) {
        this.category = category;
        this.featureId = featureId;
        this.sectionIndex = sectionIndex;
    }
}
