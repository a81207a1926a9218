package unnamed;

/**
 * Holds the tracker that push events (such as "push_delivered") are reported through.
 */
public final class AnalyticsHolder {
    public final EventTracker tracker;

    public AnalyticsHolder(EventTracker tracker) {
        tracker.getClass();
        this.tracker = tracker;
    }
}
