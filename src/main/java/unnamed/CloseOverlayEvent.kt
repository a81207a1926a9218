package unnamed

/**
 * An overlay over the current screen was closed.
 */
object CloseOverlayEvent : NavigationEvent()
