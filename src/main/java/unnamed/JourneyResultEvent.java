package unnamed;

import java.util.Map;

/**
 * How a journey step ended ("v1_journey_result"), with its outcome and duration. AnalyticsTracker2
 * adds the current instrument to it.
 */
public final class JourneyResultEvent extends AnalyticsEvent6 {
    public JourneyResultEvent(String eventName, boolean important, Map properties, boolean flag, int defaultsMask) {
        super(eventName, important, properties, flag, defaultsMask);
    }
}
