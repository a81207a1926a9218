package unnamed

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Opens the share screen for the saved items. With showInPlace it takes the place of the editor's
 * LoadingFragment; otherwise the router opens it on top.
 */
class OpenShareEvent(
    val items: Serializable,
    val extras: Bundle?,
    val source: String?,
    val maskName: String?,
    val featureName: String?,
    val firstOption: Boolean,
    val secondOption: Boolean,
    val thirdOption: Parcelable?,
    val sessionId: String?,
    val cameraSessionId: String?,
    val mediaSourceIndex: Int?,
    val showInPlace: Boolean
) : NavigationEvent()
