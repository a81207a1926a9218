package unnamed;

/**
 * Where errors are reported with their details: AppMetrica takes them, and AnalyticsDelegate passes
 * them on to each of its loggers that takes them.
 */
public interface AnalyticsSink {
    void reportError(String message, String details, Exception error);
}
