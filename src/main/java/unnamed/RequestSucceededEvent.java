package unnamed;

/** Analytics4 logs "config_load_success" for this marker. */
public final class RequestSucceededEvent implements AnalyticsEvent2 {
    public final String url;

    public RequestSucceededEvent(String url) {
        this.url = url;
    }
}
