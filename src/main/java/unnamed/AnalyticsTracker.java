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

    /**
     * A usage limit was hit (FilterResult 7: the editor limit before its paywall): logged as
     * "limit_hit" through the logger, with the limit's source name.
     */
    static void trackLimitHit(EventLogger logger, ProductInfo2 limit) {
        logger.logEvent("limit_hit", MapFactory.singleton(new kotlin.Pair("source", limit.getName())));
    }

    static void trackScreen(AppScreen screen) {
        AppGraph.sessionAnalytics().dispatchEvent(new CameraSourceEvent(screen, null));
    }
}
