package unnamed

/**
 * An event MainActivity takes and leaves without effect.
 */
object IgnoredEvent : NavigationEvent()
