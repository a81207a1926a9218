package unnamed

/**
 * Closes the editor's loading screen and returns to the home feed.
 */
object CloseLoadingEvent : NavigationEvent()
