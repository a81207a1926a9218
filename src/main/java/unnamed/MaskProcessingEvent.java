package unnamed;

/**
 * A finished mask processing step (UPLOAD, PROCESSING, DOWNLOAD): Analytics4 logs
 * "mask_processing_success" on its sink and again through the session's AnalyticsTracker2. The
 * editors' presenters build it as AnalyticsEvent3(model, type, timeMs, apiType); the tree's
 * AnalyticsEvent3 is the subscription error event.
 */
public final class MaskProcessingEvent implements AnalyticsEvent2 {
    public final String model;
    public final String type;
    public final Long timeMs;
    public final String apiType;

    public MaskProcessingEvent(String model, String type, Long timeMs, String apiType) {
        this.model = model;
        this.type = type;
        this.timeMs = timeMs;
        this.apiType = apiType;
    }
}
