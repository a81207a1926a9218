package unnamed

import android.graphics.BitmapFactory
import com.norrebex.gradient.photo.simple.gallery.presenter.SimpleFaceGalleryPresenter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Written from its caller (SwitchedFunction1 kind 19: the simple face gallery's picked photo, from PreviewFrame kind 3). */
class FaceDetectionBlock(
    private val path: String?,
    private val presenter: SimpleFaceGalleryPresenter,
    completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing picked (no "media_files" list): nothing to detect.
        val path = path ?: return
        // The largest face's box as the gallery's own pick finds it (PreviewFrame kind 4), else the whole frame.
        val bitmap = withContext(presenter.dispatchers.config) { BitmapFactory.decodeFile(path) }
        val (face, faces) = bitmap?.let { presenter.faceAnalyzer.findLargestFace(it) as Pair<FaceRect?, Array<*>> } ?: (null to null)
        val bounds = face?.let { GeometryUtil.faceRectToFloats(it) } ?: floatArrayOf(0f, 0f, 1f, 1f)
        presenter.showMedia(FacePhotoContainer(path, false, false, bounds, faces?.size ?: 0, null, 36))
    }
}
