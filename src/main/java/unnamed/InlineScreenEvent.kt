package unnamed

/**
 * A screen shown inside the current one.
 */
object InlineScreenEvent : NavigationEvent()
