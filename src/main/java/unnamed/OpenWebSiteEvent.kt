package unnamed

/**
 * The app menu's web-site row was tapped (SubscriptionMenuDialog). AnalyticsTracker4.trackEvent
 * has no event name for it, so nothing is logged.
 */
object OpenWebSiteEvent : AnalyticsEvent2
