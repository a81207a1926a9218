package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * CameraScreen's background steps, chosen by kind: 1 (a camera shot with key_camera_save_to_roll on)
 * copies the shot into the camera roll, as PhotoPathLoader kind 8 and FeedSyncAction 1 do. Kind 2
 * (launched at the view's start, before the account store is awaited) stands nowhere readable and
 * is not written yet.
 */
class FeedCoroutine(
    private val fragment: CameraScreen,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1) throw IllegalStateException("FeedCoroutine kind $kind is not written")
        val path = MediaPickerUtils.capturedMediaPath ?: return
        val exporter = GalleryExporter(fragment.requireContext())
        withContext(Dispatchers.IO) {
            GalleryExporter.exportToGallery(exporter, path, 0, false, 2)
        }
    }
}
