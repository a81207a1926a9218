package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.Job

/** A tool that renders its [effect] (ContinuationWorker kind 17). */
interface EffectTool : EditorTool {
    val renderer: EffectRendering
    val sourceBitmap: Bitmap
    val effect: KeyedEffect?
    var resultBitmap: Bitmap?
    var processingJob: Job?

    /** The main-thread step once [resultBitmap] is set. */
    fun showResult()
}
