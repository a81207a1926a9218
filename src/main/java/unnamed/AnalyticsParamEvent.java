package unnamed;

/** Analytics4 logs "video_finished" for this marker. */
public final class AnalyticsParamEvent implements AnalyticsEvent2 {
    public final String source;
    public final String mask;

    public AnalyticsParamEvent(String source, String mask) {
        this.source = source;
        this.mask = mask;
    }
}
