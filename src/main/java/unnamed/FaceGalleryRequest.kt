package unnamed

import androidx.fragment.app.Fragment

/**
 * Opens the face gallery (CameraScreen.openFaceGallery); the pick goes back to the host fragment
 * (the feed's parent, or the feed itself), as with OpenGalleryEvent.
 */
class FaceGalleryRequest(val host: Fragment) : NavigationEvent()
