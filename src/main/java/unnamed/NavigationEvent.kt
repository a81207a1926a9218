package unnamed

/**
 * A request to MainActivity to change what the screen shows; MainActivity.handleNavigation turns
 * each kind into a fragment transaction, a router command or a dialog.
 */
abstract class NavigationEvent
