package unnamed

/**
 * The recent-items screen.
 */
object RecentScreenEvent : NavigationEvent()
