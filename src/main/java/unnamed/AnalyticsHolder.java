package unnamed;

/**
 * Holds the tracker that push events (such as "push_delivered") are reported through.
 */
public final class AnalyticsHolder {
    public final PushEventTracker tracker;

    public AnalyticsHolder(PushEventTracker tracker) {
        tracker.getClass();
        this.tracker = tracker;
    }
}
