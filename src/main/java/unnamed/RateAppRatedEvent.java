package unnamed;

/** Analytics4 logs "rate_app_rate_clicked" for this marker. */
public final class RateAppRatedEvent implements AnalyticsEvent2 {
    public final int value;
    public final String source;

    public RateAppRatedEvent(int value, String source) {
        this.value = value;
        this.source = source;
    }
}
