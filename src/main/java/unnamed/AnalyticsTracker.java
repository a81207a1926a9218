package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Event sink with access to preferences, JSON, context and session id.
 */
public interface AnalyticsTracker {
    /**
     * Passes the name and parameters to submitEvent unchanged.
     */
    default void logEvent(String eventName, LinkedHashMap params) {
        submitEvent(eventName, params);
    }

    Preferences getPreferences();

    JsonParser3 getJsonConverter();

    void submitEvent(String eventName, Map params);

    String getEventSource();

    Context getContext();

    String getSessionId();
}
