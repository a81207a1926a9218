package unnamed

/**
 * Closes the DalroRia screen while it is open.
 */
object CloseDalroRiaEvent : NavigationEvent()
