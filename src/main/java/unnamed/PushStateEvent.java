package unnamed;

import java.util.Map;

/** The event PushAnalyticsTracker sends for the push permission state (push_state) and its change (push_change). */
public final class PushStateEvent extends AnalyticsEvent6 {
    public PushStateEvent(String eventName, boolean important, Map properties, boolean flag, int defaultsMask) {
        super(eventName, important, properties, flag, defaultsMask);
    }
}
