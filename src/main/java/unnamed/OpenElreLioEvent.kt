package unnamed

import java.io.Serializable

/**
 * Opens the photo editor for data: directly in place of the LoadingFragment, or through a new
 * LoadingFragment over the detached home feed.
 */
class OpenElreLioEvent(
    val data: Serializable?,
    val mode: Serializable?,
    val maskName: String?,
    val featureName: String?,
    val sessionId: String?,
    val cameraSessionId: String?,
    val openDirectly: Boolean
) : NavigationEvent()
