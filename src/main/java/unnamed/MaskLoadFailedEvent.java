package unnamed;

/** Analytics4 logs "mask_load_failed" for this marker. */
public final class MaskLoadFailedEvent implements AnalyticsEvent2 {
    public final String errorType;

    public MaskLoadFailedEvent(String errorType) {
        this.errorType = errorType;
    }
}
