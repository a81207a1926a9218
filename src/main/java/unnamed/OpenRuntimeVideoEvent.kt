package unnamed

/**
 * Opens the realtime camera (RuntimeVideo).
 */
object OpenRuntimeVideoEvent : NavigationEvent()
