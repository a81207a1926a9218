package unnamed

/**
 * A request to MainActivity to change what the screen shows; MainActivity.handleNavigation turns
 * each kind into a fragment transaction, a router command or a dialog. name is the screen or
 * dialog the event stands for, where it has one.
 */
abstract class NavigationEvent @JvmOverloads constructor(val name: String? = null)
