package unnamed;

import java.util.Map;

/**
 * Whether push notifications are allowed ("v1_push_state"). AnalyticsTracker2 adds the current
 * instrument to it.
 */
public final class PushStateEvent extends AnalyticsEvent6 {
    public PushStateEvent(String eventName, boolean important, Map properties, boolean flag, int defaultsMask) {
        super(eventName, important, properties, flag, defaultsMask);
    }
}
