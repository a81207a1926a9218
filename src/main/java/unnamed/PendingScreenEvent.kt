package unnamed

/**
 * A screen waiting for its data.
 */
object PendingScreenEvent : NavigationEvent()
