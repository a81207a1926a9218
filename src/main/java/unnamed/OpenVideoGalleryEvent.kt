package unnamed

/**
 * Opens the video picker; the pick goes back to sourceFragment.
 */
class OpenVideoGalleryEvent(val sourceFragment: String?) : NavigationEvent()
