package unnamed

import android.graphics.Bitmap
import android.graphics.PointF
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

/**
 * The face-landmark engine: ML Kit face detection with all contours, whose points (FaceConverter)
 * are the landmarks PoseExtractor and the detection lambdas read.
 */
class ComputeDispatcher {

    @JvmField
    val visionDetector: FaceDetector = FaceDetection.getClient(
        FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
            .build()
    )

    /**
     * Looks for faces inside faceRect (bitmap pixels) and hands listener the bitmap and the contour
     * points of the largest face, in the bitmap's coordinates; no face or a failed detection gives
     * no points.
     */
    fun detect(bitmap: Bitmap, faceRect: FaceRect, listener: Function2<Any?, Any?, Any?>) {
        val left = faceRect.left.toInt().coerceIn(0, bitmap.width - 1)
        val top = faceRect.top.toInt().coerceIn(0, bitmap.height - 1)
        val right = faceRect.right.toInt().coerceIn(left + 1, bitmap.width)
        val bottom = faceRect.bottom.toInt().coerceIn(top + 1, bitmap.height)
        val crop = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
        val onFaces = LargestFaceCallback(listener, bitmap, left.toFloat(), top.toFloat())
        visionDetector.process(InputImage.fromBitmap(crop, 0))
            .addOnSuccessListener { faces -> onFaces.invoke(faces) }
            .addOnFailureListener { listener.invoke(bitmap, arrayOf<PointF>()) }
    }
}
