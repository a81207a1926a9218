package unnamed

import android.os.Bundle
import java.io.Serializable

/**
 * Opens the DalroRia face-check screen for the picked media before the editor.
 */
class OpenDalroRiaEvent(
    val media: Serializable,
    val firstOption: Boolean,
    val extras: Bundle?,
    val secondOption: String?,
    val sourceFragment: String?
) : NavigationEvent()
