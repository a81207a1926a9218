/*
 * Accepts named events with parameter maps and user attributes; the static helper logs an event
 * with an empty map.
 */
package unnamed;

import java.util.Map;

public interface EventLogger {
    void logEvent(String eventName, Map params);

    void setUserProperties(Map attributes);

    static void logEventWithDefaults(EventLogger eventLogger, String eventName) {
        eventLogger.logEvent(eventName, MapFactory.emptyMap());
    }
}
