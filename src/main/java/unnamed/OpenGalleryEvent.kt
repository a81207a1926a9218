package unnamed

/**
 * Opens the photo picker; the pick goes back to sourceFragment.
 */
class OpenGalleryEvent(val sourceFragment: String?) : NavigationEvent()
