package unnamed

/**
 * The launcher activity's first creation in this process (a cold start), reported as
 * "app-launched".
 */
object AppLaunchedEvent : AnalyticsEvent2
