package unnamed

import android.graphics.Bitmap

/** The background-blur tool as ContinuationWorker kind 8 uses it. */
interface BackgroundBlurTool : EditorTool {
    val sourceBitmap: Bitmap
    val segmenter: Segmenter
    var blurMask: Bitmap?

    /** The main-thread step once [blurMask] is set. */
    fun showBlur()
}
