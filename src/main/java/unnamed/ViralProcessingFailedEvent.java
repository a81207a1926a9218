/*
 * Immutable analytics marker for a failed viral processing run. Beside the item's category,
 * feature id and section index, it carries an int code, a domain and a host, all fixed at
 * construction.
 */
package unnamed;

/** Analytics4 logs "viral_processing_failed" for this marker. */
public final class ViralProcessingFailedEvent implements AnalyticsEvent2 {
    public final String category;
    public final int code;
    public final String domain;
    public final String featureId;
    public final String host;
    public final int sectionIndex;

    public ViralProcessingFailedEvent(String category, int code, String domain, String featureId, String host, int sectionIndex) {
        this.category = category;
        this.code = code;
        this.domain = domain;
        this.featureId = featureId;
        this.host = host;
        this.sectionIndex = sectionIndex;
    }
}
