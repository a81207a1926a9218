package unnamed;

/**
 * An analytics event; AnalyticsTracker4.trackEvent turns each kind into its event name and
 * parameters.
 */
public interface AnalyticsEvent2 {
}
