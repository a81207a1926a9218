package unnamed;

/**
 * An analytics event; AnalyticsTracker4.trackEvent and Analytics4.track turn each kind into its
 * event name and parameters (the tree also named it Marker).
 */
public interface AnalyticsEvent2 {
}
