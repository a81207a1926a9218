package unnamed

/**
 * Goes back to the home feed (GradientGallery) in the router's stack.
 */
object BackToGalleryEvent : NavigationEvent()
