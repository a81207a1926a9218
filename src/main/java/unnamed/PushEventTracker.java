package unnamed;

import io.appmetrica.analytics.AppMetrica;

import java.util.Map;

/**
 * Reports a named event with its parameters to AppMetrica (the push events of the app component).
 */
public final class PushEventTracker {

    public final void track(String name, Map params) {
        AppMetrica.reportEvent(name, (Map<String, Object>) params);
    }
}
