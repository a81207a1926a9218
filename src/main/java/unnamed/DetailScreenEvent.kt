package unnamed

/**
 * A detail screen of the current one.
 */
object DetailScreenEvent : NavigationEvent()
