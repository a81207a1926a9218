package unnamed

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object CoroutineUtils {

    /**
     * The faces the landmark engine finds on the upright bitmap (PoseExtractor.detectPoses). The
     * call sites pass 2 as mode; the ML Kit engine has a single detection mode, so it is not read.
     */
    @JvmStatic
    suspend fun detect(engine: ComputeDispatcher, bitmap: Bitmap, mode: Int): Array<FaceRect> =
        suspendCancellableCoroutine { continuation ->
            engine.visionDetector.process(InputImage.fromBitmap(bitmap, 0))
                .addOnSuccessListener { faces -> continuation.resume(faceRects(faces, bitmap)) }
                .addOnFailureListener { continuation.resumeWithException(it) }
        }

    /** Each face's box as fractions of the bitmap, e.g. left 270 on a 1080-wide bitmap is 0.25. */
    @JvmStatic
    fun faceRects(faces: List<Face>, bitmap: Bitmap): Array<FaceRect> = faces.map {
        val box = it.boundingBox
        FaceRect(box.left.toFloat() / bitmap.width, box.top.toFloat() / bitmap.height,
            box.right.toFloat() / bitmap.width, box.bottom.toFloat() / bitmap.height)
    }.toTypedArray()
}
