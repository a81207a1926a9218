package unnamed;

/** The Remote Config fetch failed after time ms, for reason. */
public final class RemoteConfigFetchFailedEvent implements AnalyticsEvent2 {
    public final long time;
    public final String reason;

    public RemoteConfigFetchFailedEvent(long time, String reason) {
        this.time = time;
        this.reason = reason;
    }
}
