/*
 * Chooses, for one media item, which presenter action follows face detection, and hands that
 * action to the presenter's scope. The constructor used fixes a mode. Mode 0 checks the stored
 * face count and the MIME type before running detection on a 512 downscale, then calls the
 * multiple-face, single-face or photo-path action. Mode 1 always runs detection and passes the raw
 * result to the filter loader. Each action is started with presenterScope.launch, so invoke
 * returns once the action is queued, not when it finishes.
 */
package unnamed

import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter
import com.norrebex.gradient.photo.model.Media
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import moxy.presenterScope

class FaceDetectCoroutine private constructor(
    private val mode: Int,
    private val presenter: FaceGalleryPresenter,
    private val media: Media
) {

    /**
     * Passing media before presenter selects mode 0, the full detection path.
     */
    constructor(
        media: Media,
        presenter: FaceGalleryPresenter
    ) : this(0, presenter, media)

    /**
     * Passing presenter before media selects mode 1, the path that feeds filterLoadCoroutine.
     */
    constructor(
        presenter: FaceGalleryPresenter,
        media: Media
    ) : this(1, presenter, media)

    suspend operator fun invoke(scope: CoroutineScope) {
        // Any mode other than 0 takes the alternate path, though the constructors only ever set 0
        // or 1.
        when (mode) {
            0 -> detectFaces()
            else -> detectFacesAlt()
        }
    }

    private suspend fun detectFaces() {
        // Skip face detection if we already know there are multiple faces
        if (media.facesCount > 1) {
            // selectedMedia is assigned before the launch, so the presenter already holds this
            // item when the multiple-face action runs.
            presenter.selectedMedia = media
            presenter.presenterScope.launch {
                presenter.multipleFaceDetectedAction(media)
            }
            return
        }

        // Videos and media without a MIME type skip face detection
        if (media.mimeType?.startsWith("video") != false) {
            // This item goes straight to the single-face action without any bitmap being loaded.
            presenter.presenterScope.launch {
                presenter.singleFaceDetectedAction(media)
            }
            return
        }

        // Detect faces on a downscaled copy of the photo
        val bitmap = presenter.bitmapLoader.loadScaled(media.path, 512)
        val rect: FloatArray
        val count: Int
        // If the bitmap can't be loaded, the full frame 0,0,1,1 stands in for the face rect and
        // the stored facesCount is kept; the early return above means that count is 1 or less
        // here.
        if (bitmap == null) {
            rect = floatArrayOf(0f, 0f, 1f, 1f)
            count = media.facesCount
        } else {
            // The first value is the largest face rect or null. The size of the array is taken as
            // the number of faces found.
            val result = presenter.shapeRenderer.findLargestFace(bitmap) as Pair<FaceRect?, Array<*>>
            val detectedRect = result.first
            val facesCount = result.second.size
            count = facesCount
            // A fresh count of two or more overrides the stored count and goes to the same
            // multiple-face action as the early check.
            if (facesCount > 1) {
                presenter.selectedMedia = media
                presenter.presenterScope.launch {
                    presenter.multipleFaceDetectedAction(media)
                }
                return
            }
            // With no rect found, the full frame is used, and count keeps the detected value of 0
            // or 1.
            rect = if (detectedRect != null) {
                GeometryUtil.faceRectToFloats(detectedRect)
            } else {
                floatArrayOf(0f, 0f, 1f, 1f)
            }
        }

        // Only items with at most one face reach photoPathLoader.
        presenter.presenterScope.launch {
            presenter.photoPathLoader(media, rect, count)
        }
    }

    private suspend fun detectFacesAlt() {
        val bitmap = presenter.bitmapLoader.loadScaledAlt(media.path, 512)
        // A failed load sends null for both the rect and the face array instead of skipping the
        // filter load.
        val result = if (bitmap == null) {
            Pair(null, null)
        } else {
            presenter.shapeRenderer.findLargestFace(bitmap) as Pair<FaceRect?, Array<*>>
        }

        presenter.presenterScope.launch {
            presenter.filterLoadCoroutine(
                media,
                result.first,
                result.second
            )
        }
    }
}
