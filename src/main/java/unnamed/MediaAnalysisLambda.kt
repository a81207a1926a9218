package unnamed

import com.norrebex.gradient.photo.model.Media
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads a bitmap for the media and runs face detection on it
 */
private suspend fun GalleryPreviewViewModel.analyzeMedia(
    it: Media
): FacePhotoContainer {
    // Prep the bitmap
    // The view model's mediaStore lazy (a MediaManager) under the name mediaStoreLazy.
    val decodeBitmap: android.graphics.Bitmap? = (mediaStore.value as MediaManager).getBitmap(it.path, 512)

    // Process the bitmap to get the FaceRect and faces: the resolver is the face finder
    // (ShapeRenderer), whose findLargestFace gives the (largest face, all faces) pair.
    val (resultPosition, resultFaces) = decodeBitmap?.let {
        return@let (resolver.value as ShapeRenderer).findLargestFace(it) as Pair<FaceRect?, Array<FaceRect>>
    } ?: (null to null)

    // If decoding fails, both values are null. The rect then defaults to the full frame 0,0,1,1
    // and the face count to the media's own.
    return FacePhotoContainer(
        it.path,
        false,
        false,
        resultPosition?.let { face -> GeometryUtil.faceRectToFloats(face) } ?: floatArrayOf(0f, 0f, 1f, 1f),
        resultFaces?.size ?: it.facesCount,
        it.mimeType,
        4
    )
}

/**
 * Analyzes the media and publishes the result when complete
 * @param it The media received from the gallery
 */
private suspend fun GalleryPreviewViewModel.analyzeAndPublish(it: Media) {
    val result = withContext((dispatchers.value as ResourceHolder3).config) {
        analyzeMedia(it)
    }
    // Runs after withContext returns, so on the caller's context rather than the io dispatcher.
    isLoading.value = false
    stringsLazy.value.track(result)
}

/** Written from its caller GalleryPreviewClickHandler (kind 0, kind argument 1): the preview's image analysis, published when done. */
class MediaAnalysisLambda(
    private val viewModel: GalleryPreviewViewModel,
    private val media: Media,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.analyzeAndPublish(media)
}
