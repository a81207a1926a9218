package unnamed

/**
 * The app's first launch ever, reported once.
 */
object FirstLaunchEvent : AnalyticsEvent2
