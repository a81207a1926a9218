package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.Job

/** A tool whose result comes from a [processor] (ContinuationWorker kind 16). */
interface FeatureTool : EditorTool {
    val viewState: Any?
    val processor: FeatureProcessor
    val strings: StringResources
    val sourceBitmap: Bitmap
    var resultBitmap: Bitmap?
    var processingJob: Job?

    fun prepareBitmap(bitmap: Bitmap): Bitmap

    /** The main-thread step once [resultBitmap] is set. */
    fun showResult()
}

/** Processes a bitmap; throws [FeatureUnavailableException] when the feature can't run. */
interface FeatureProcessor {
    fun process(bitmap: Bitmap): Bitmap?
}

class FeatureUnavailableException(message: String? = null) : Exception(message)
