package unnamed

/**
 * Closes the photo or video editor and returns to the home feed.
 */
object CloseEditorEvent : NavigationEvent()
