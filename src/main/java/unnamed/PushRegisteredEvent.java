package unnamed;

import java.util.Map;

/**
 * A push token registered with the server. AnalyticsTracker2 adds the current instrument to it.
 */
public final class PushRegisteredEvent extends AnalyticsEvent6 {
    public PushRegisteredEvent(String eventName, boolean important, Map properties, boolean flag, int defaultsMask) {
        super(eventName, important, properties, flag, defaultsMask);
    }
}
