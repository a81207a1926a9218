package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The app's analytics: each event, user property and error goes to every logger of the list, in
 * list order.
 */
public final class AnalyticsDelegate implements EventLogger, AnalyticsSink {
    public final List loggers;

    public AnalyticsDelegate(List loggers) {
        this.loggers = loggers;
    }

    @Override
    public void logEvent(String eventName, Map params) {
        for (Object logger : loggers) {
            ((EventLogger) logger).logEvent(eventName, params);
        }
    }

    @Override
    public void setUserProperties(Map attributes) {
        for (Object logger : loggers) {
            ((EventLogger) logger).setUserProperties(attributes);
        }
    }

    @Override
    public void reportError(String message, String details, Exception error) {
        for (Object logger : loggers) {
            if (logger instanceof AnalyticsSink) {
                ((AnalyticsSink) logger).reportError(message, details, error);
            }
        }
    }
}
