package unnamed

/**
 * Closes the share screen.
 */
object CloseShareEvent : NavigationEvent()
