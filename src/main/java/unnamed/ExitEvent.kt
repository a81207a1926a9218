package unnamed

/**
 * Closes the current screen.
 */
object ExitEvent : NavigationEvent()
