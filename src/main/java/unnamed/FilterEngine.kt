package unnamed

import android.graphics.Bitmap

/** Written from its caller (SuspendTaskContinuation kinds 4 and 28); stand-in for the GPU filter engine: keeps the pipeline, returns its input unchanged. */
class FilterEngine {
    private var pipeline: Any? = null

    fun setPipeline(pipeline: Any?) {
        this.pipeline = pipeline
    }

    fun apply(bitmap: Bitmap?): Bitmap? = bitmap
}
