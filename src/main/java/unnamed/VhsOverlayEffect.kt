package unnamed

import android.content.Context
import android.graphics.Bitmap

/** The VHS overlay effect (ContinuationWorker kind 27): its [overlay] is drawn once per frame size. */
interface VhsOverlayEffect {
    val context: Context
    val dispatchers: ResourceHolder3
    val frameSource: OverlayFrameSource
    var overlay: Bitmap?

    /** The main-thread step once [overlay] is drawn. */
    fun showOverlay(callback: (Any?) -> Any?)
}

/** Gives the current frame. */
interface OverlayFrameSource {
    suspend fun awaitFrame(): Bitmap
}
