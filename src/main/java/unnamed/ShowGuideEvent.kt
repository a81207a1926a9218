package unnamed

/**
 * Shows the guide dialog under tag.
 */
class ShowGuideEvent(val tag: String?) : NavigationEvent()
