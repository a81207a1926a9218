package unnamed;

import java.util.Map;

/**
 * A tap on a journey step ("v1_journey_tap"), with the step's properties. AnalyticsTracker2 adds
 * the current instrument to it.
 */
public final class JourneyTapEvent extends AnalyticsEvent6 {
    public JourneyTapEvent(String eventName, boolean important, Map properties, boolean flag, int defaultsMask) {
        super(eventName, important, properties, flag, defaultsMask);
    }
}
