package unnamed

/**
 * A screen outside the navigation host was opened.
 */
object ExternalScreenEvent : NavigationEvent()
