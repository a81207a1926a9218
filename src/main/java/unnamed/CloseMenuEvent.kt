package unnamed

/**
 * The settings menu sheet was closed.
 */
object CloseMenuEvent : NavigationEvent()
