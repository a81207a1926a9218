package unnamed

/**
 * Shows the share-the-app dialog.
 */
object ShowShareAppEvent : NavigationEvent()
