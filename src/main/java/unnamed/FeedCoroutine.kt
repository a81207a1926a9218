package unnamed

import com.norrebex.gradient.photo.model.DemoPhoto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * CameraScreen's background steps, chosen by kind: 1 (a camera shot with key_camera_save_to_roll on)
 * copies the shot into the camera roll, as PhotoPathLoader kind 8 and FeedSyncAction 1 do. Kind 2
 * (launched at the view's start, on the network client's dispatcher) loads the feed's features for
 * the screen's scope, as ElreLioFragment2's FeedConfigLoadContinuation 2 does, and hands them to
 * showDemoPhotos (BackgroundTask 8 builds one widget per feature). A failed load shows nothing.
 */
class FeedCoroutine(
    private val fragment: CameraScreen,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) {
            val repository = ModeDispatcher2.getLazyInstance().featureRepository.value as FeatureRepository
            val features = repository.loadFeatures(fragment.scope, repository.source).getOrNull() ?: return
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main) { fragment.showDemoPhotos(features as List<DemoPhoto>) }
            return
        }
        val path = MediaPickerUtils.capturedMediaPath ?: return
        val exporter = GalleryExporter(fragment.requireContext())
        withContext(Dispatchers.IO) {
            GalleryExporter.exportToGallery(exporter, path, 0, false, 2)
        }
    }
}
