/*
 * Builds LayoutConfig media descriptions, either fresh from a URL and MIME type or from a saved
 * Bundle. For images, loadMediaItem runs two DetectionLambda steps on the detector's IO
 * dispatcher: the first result is used as a Bitmap, and the second turns that bitmap into a pair
 * of an optional FaceRect and an optional FaceRect array. restoreMediaItem reuses a saved bounding
 * box and face count when present; otherwise it calls loadMediaItem, so detection runs again.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Bundle
import kotlinx.coroutines.withContext

object MediaUtils3 {

    /**
     * Box used for non-images and for images where no single face rectangle was found.
     */
    val DEFAULT_BOUNDING_BOX: FloatArray = floatArrayOf(0.0f, 0.0f, 1.0f, 1.0f)

    /**
     * Returns null rather than throwing when the current value is not a DerivedStateHolder.
     */
    fun extractFaceState(st: MeasureInput): DerivedStateHolder? {
        return (st.currentValue() as? DerivedStateHolder)
    }

    fun getValueOrZero(e: DerivedStateHolder?): Float {
        return e?.value ?: 0f
    }

    suspend fun loadMediaItem(url: String, mimeType: String?): LayoutConfig {
        // The check is case-sensitive, so "image/png" runs detection while "IMAGE/PNG" or a null
        // type does not.
        return if (mimeType != null && mimeType.startsWith("image", false)) {
            val detector = ModeDispatcher2.getLazyInstance()
            val bitmap = withContext(detector.environment.dispatchers().io, DetectionLambda(detector, url, null, 3)) as Bitmap?
            val bitmapFaces = bitmap?.let {
                detector.environment.dispatchers().io.let { ctx ->
                    withContext(ctx, DetectionLambda(detector, it, null, 2)) as Pair<FaceRect?, Array<FaceRect>?>
                }
            } ?: Pair(null, null)
            // Three rectangles in the array give a facesCount of 3; the box comes from the pair's
            // first element.
            LayoutConfig(
                url = url,
                faceId = false,
                boundingBox = if (bitmapFaces.first != null) {
                    GeometryUtil.faceRectToFloats(bitmapFaces.first as FaceRect)
                } else {
                    DEFAULT_BOUNDING_BOX
                },
                facesCount = (bitmapFaces.second as Array<FaceRect>?)?.size ?: 0,
                mimeType = mimeType
            )
        } else {
            LayoutConfig(
                url = url,
                faceId = false,
                boundingBox = DEFAULT_BOUNDING_BOX,
                mimeType = mimeType
            )
        }
    }

    suspend fun restoreMediaItem(bundle: Bundle): LayoutConfig? {
        // Without a saved path there is nothing to restore, so null is returned.
        val mediaUri = bundle.getString("media_path") ?: return null
        val mediaMimeType = bundle.getString("media_mime_type")
        val savedBoundingBox = bundle.getFloatArray("media_bounding_box")
        // When a box was saved, the face count is read too; getInt gives 0 if that key is absent.
        return if (savedBoundingBox != null) {
            LayoutConfig(
                url = mediaUri,
                faceId = false,
                boundingBox = savedBoundingBox,
                facesCount = bundle.getInt("media_faces_count"),
                mimeType = mediaMimeType
            )
        } else {
            loadMediaItem(mediaUri, mediaMimeType)
        }
    }
}
