/*
 * Holds the details of one failed mask processing step as an immutable value. Each field is final
 * and set once by the constructor. Every field can be null because each one is a reference type,
 * including Integer and Long rather than int and long.
 */
package unnamed;

/**
 * A failed mask processing step: Analytics4 logs "mask_processing_failed" on its sink and again
 * through the session's AnalyticsTracker2.
 */
public final class AnalyticsEvent3Failure implements AnalyticsEvent2 {
    public final String model;
    public final Integer errorCode;
    public final String errorMessage;
    public final String type;
    public final String photoId;
    public final Long timeMs;
    public final String requestId;
    public final String apiType;

    public AnalyticsEvent3Failure(String model, Integer errorCode, String errorMessage, String type, String photoId, Long timeMs,
            String requestId, String apiType) {
        this.model = model;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.type = type;
        this.photoId = photoId;
        this.timeMs = timeMs;
        this.requestId = requestId;
        this.apiType = apiType;
    }
}
