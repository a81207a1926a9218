package unnamed

/**
 * A modal screen over the current one.
 */
object ModalScreenEvent : NavigationEvent()
