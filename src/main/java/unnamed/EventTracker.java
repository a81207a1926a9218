package unnamed;

import io.appmetrica.analytics.AppMetrica;

import java.util.Map;

/**
 * Reports a named event with its parameters to AppMetrica.
 */
public final class EventTracker {

    public final void track(String name, Map params) {
        AppMetrica.reportEvent(name, (Map<String, Object>) params);
    }
}
