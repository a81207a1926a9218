package unnamed;

/** Remote Config values were fetched; time is how long the fetch took, in ms. */
public final class RemoteConfigFetchedEvent implements AnalyticsEvent2 {
    public final long time;

    public RemoteConfigFetchedEvent(long time) {
        this.time = time;
    }
}
