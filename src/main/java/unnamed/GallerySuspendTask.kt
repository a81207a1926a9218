package unnamed

import com.norrebex.persona.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The simple face gallery's (FaceGalleryFragment) camera result with no shot (1007, kind 1): the
 * "take photo" error shows as a 2 s status on MainActivity, as CameraScreen's PhotoScreenCoroutine
 * kind 2 and FaceGalleryFragment2's CaptureViewContinuation kind 1 show it at the same place.
 */
class GallerySuspendTask(
    private val fragment: FaceGalleryFragment,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.requireActivity() as? MainActivity)
            ?.showStatus(TimedRequest(fragment.getString(StringResources2.take_photo_error), 2000L))
    }
}
