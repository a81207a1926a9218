package unnamed;

/** The remote config fetch failed; reported through AnalyticsTracker4.reportError. */
public final class ConfigFetchException extends Exception {

    public ConfigFetchException(String message) {
        super(message);
    }
}
