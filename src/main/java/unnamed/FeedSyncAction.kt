package unnamed

import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * FeedFragment's background steps, chosen by kind: 0 (once, after the subscription was activated
 * right after the onboarding) lists the feed's media again, as FaceGalleryFragment2 has its presenter
 * reload then; 1 (a camera shot with key_camera_save_to_roll on) copies the shot into the camera roll,
 * as PhotoPathLoader kind 8 does.
 */
class FeedSyncAction(
    private val fragment: FeedFragment,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            // Guess: nothing in the tree shows this step's body; refresh() re-lists the media.
            fragment.presenter.refresh()
            return
        }
        saveShotToRoll(fragment)
    }
}

/** Kind 1 here and FeedCoroutine's kind 1: copies the last camera shot into the camera roll. */
internal suspend fun saveShotToRoll(fragment: Fragment) {
    val path = MediaPickerUtils.capturedMediaPath ?: return
    val exporter = GalleryExporter(fragment.requireContext())
    withContext(Dispatchers.IO) {
        GalleryExporter.exportToGallery(exporter, path, 0, false, 2)
    }
}
