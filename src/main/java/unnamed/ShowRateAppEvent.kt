package unnamed

/**
 * Shows the rate-the-app dialog.
 */
object ShowRateAppEvent : NavigationEvent()
