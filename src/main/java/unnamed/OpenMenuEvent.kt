package unnamed

/**
 * Opens the settings menu sheet.
 */
object OpenMenuEvent : NavigationEvent()
