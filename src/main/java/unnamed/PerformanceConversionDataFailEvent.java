package unnamed;

/**
 * The attribution SDK could not deliver the install's conversion data; reason is its message.
 */
public final class PerformanceConversionDataFailEvent implements AnalyticsEvent2 {
    public final String reason;

    public PerformanceConversionDataFailEvent(String reason) {
        this.reason = reason;
    }
}
