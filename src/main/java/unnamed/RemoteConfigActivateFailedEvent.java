package unnamed;

/** Fetched Remote Config values could not be activated; time counts from the fetch request, in ms. */
public final class RemoteConfigActivateFailedEvent implements AnalyticsEvent2 {
    public final long time;
    public final String reason;

    public RemoteConfigActivateFailedEvent(long time, String reason) {
        this.time = time;
        this.reason = reason;
    }
}
