package unnamed

/**
 * An edit screen of the current one.
 */
object EditScreenEvent : NavigationEvent()
