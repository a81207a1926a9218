package unnamed

import java.io.Serializable

/**
 * Opens the video editor for the video at path, trimmed to startTrim..endTrim when given.
 */
class OpenVideoEditorEvent(
    val path: String,
    val source: String?,
    val mode: Serializable?,
    val maskName: String?,
    val featureName: String?,
    val sessionId: String?,
    val cameraSessionId: String?,
    val startTrim: Long?,
    val endTrim: Long?,
    val openDirectly: Boolean
) : NavigationEvent()
