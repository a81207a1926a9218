package unnamed

import android.graphics.Bitmap
import android.graphics.PointF
import kotlinx.coroutines.suspendCancellableCoroutine

/** The landmark points of a face, through the landmark engine (ComputeDispatcher). */
object LandmarkDetection {

    /**
     * The points of the face inside rect (bitmap pixels); with no rect, the whole bitmap is
     * searched. The call sites pass 2 or 6 as mode; the ML Kit engine has one mode, so it is not read.
     */
    @JvmStatic
    suspend fun detect(engine: ComputeDispatcher, bitmap: Bitmap, rect: FaceRect?, mode: Int): Array<PointF> {
        val area = rect ?: FaceRect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        val points = suspendCancellableCoroutine<Any?> { continuation ->
            engine.detect(bitmap, area, ResumeListener(continuation, 0))
        }
        return points as Array<PointF>
    }

    /**
     * Finds the faces first, then the points of the largest one (DispatchLambda3 kind 1 picks it,
     * scales it onto the bitmap and runs the engine on it); no face gives no points.
     */
    @JvmStatic
    suspend fun detectAll(engine: ComputeDispatcher, bitmap: Bitmap): Array<PointF> {
        val faces = CoroutineUtils.detect(engine, bitmap, 2)
        val points = suspendCancellableCoroutine<Any?> { continuation ->
            DispatchLambda3(bitmap, engine, continuation, 1).invoke(faces)
        }
        return points as Array<PointF>
    }
}
