/*
 * Analytics marker that ViralContentBuilder.removePhoto builds from the current item's category
 * id, id and section index when a photo is removed.
 */
package unnamed;

/** Analytics4 logs "viral_removed_photo" for this marker. */
public final class ViralRemovedPhotoEvent implements AnalyticsEvent2 {
    public final String category;
    public final String featureId;
    public final int sectionIndex;

    public ViralRemovedPhotoEvent(String category, String featureId, int sectionIndex) {
        this.category = category;
        this.featureId = featureId;
        this.sectionIndex = sectionIndex;
    }
}
