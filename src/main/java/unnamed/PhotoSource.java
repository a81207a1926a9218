/*
 * An analytics event whose category is always "photo" and whose source name comes from the
 * constructor.
 */
package unnamed;

public final class PhotoSource implements AnalyticsEvent2 {
    public final String category;
    public final String sourceName;

    public PhotoSource(String str) {
        this.sourceName = str;
        this.category = "photo";
    }
}
