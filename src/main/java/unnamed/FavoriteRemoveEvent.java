/*
 * Holds the same five fields as FavoriteAddEvent but for a removal, so the add and remove events
 * carry matching details.
 */
package unnamed;

/** Analytics4 logs "face-screen-favorite-mask-removed" for this marker. */
public final class FavoriteRemoveEvent implements AnalyticsEvent2 {
    public final boolean isShowcase;
    public final String source;
    public final String model;
    public final String label;
    public final String mediaUuid;

    /**
     * Each argument goes straight into its final field, with no checks or changes.
     */
    public FavoriteRemoveEvent(boolean isShowcase, String source, String model, String label, String mediaUuid) {
        this.isShowcase = isShowcase;
        this.source = source;
        this.model = model;
        this.label = label;
        this.mediaUuid = mediaUuid;
    }
}
