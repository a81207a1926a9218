/*
 * Blends a face image and its mask into the input bitmap and stores the blended bitmap as result.
 * run needs an input, a face image and a mask. It resizes the face image and mask to the input
 * size and computes a scale from the target size. It then blocks its thread while one of three
 * branches hands the blend callback an overlay: a layer image loaded by processor when layerSpec
 * is set, otherwise overlayBitmap, otherwise fallbackBitmap.
 */
package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class FaceMaskBlender(
    val resampler: ShapeRenderer,
    val sourceBitmap: Bitmap?,
    val maskBitmap: Bitmap?,
    val overlayBitmap: Bitmap?,
    val fallbackBitmap: Bitmap?,
    val callback: FaceTransform,
    val layerSpec: AssetImageItem?,
    val scaleX: Float,
    val scaleY: Float,
    val targetWidth: Float,
    val targetHeight: Float,
    val tokenSource: TypedWrapper?,
    val processor: AssetRepository,
    val dispatcher: DefaultConfig?
) : BaseOperation() {

    override fun getName(): String = "FaceMaskBlender"

    /**
     * Returns without setting result when the input, the face image or the mask is null.
     */
    override fun run() {
        val base = input as Bitmap? ?: return
        val source = sourceBitmap ?: return
        val mask = maskBitmap ?: return

        // Bring the face image and its mask to the size of the input bitmap
        val resizedSource = resampler.resizeBitmap(source, base.width, base.height)
        val resizedMask = resampler.resizeBitmap(mask, base.width, base.height)

        // The larger ratio wins. For example, an input of 1000x800 with a 500x500 target gives
        // max(2.0, 1.6) = 2.0.
        val scale = Math.max(base.width / targetWidth, base.height / targetHeight)

        // Suspends until one of the branches below delivers the blended bitmap (or null)
        result = runBlocking { suspendCoroutine<Bitmap?> { continuation ->
            val blendCallback = callback
            val spec = layerSpec
            // With a layer spec, the overlay comes from loading the spec's image URL through
            // processor.
            if (spec != null) {
                val onResult: (Bitmap?) -> Unit = { continuation.resume(it) }
                val layer = spec as? AssetImageItem
                if (layer != null) {
                    // The loader hands the image on boxed as a Result; a failed load blends without the layer.
                    processor.load(layer.imageUrl) { loaded: Result<Bitmap?> ->
                        onResult(blendCallback.blend(base, loaded.getOrNull(), scale, resizedMask, resizedSource))
                    }
                } else {
                    onResult(null)
                }
            } else {
                // Without a layer spec, the blend runs in a GlobalScope coroutine, which is not
                // cancelled with any caller.
                val scope = GlobalScope
                val overlay = overlayBitmap
                if (overlay != null) {
                    val onResult: (Bitmap?) -> Unit = { continuation.resume(it) }
                    val job: Job? = if (blendCallback != null) {
                        scope.launch {
                            onResult(blendCallback.blend(base, overlay, scale, resizedMask, resizedSource))
                        }
                    } else {
                        null
                    }
                    if (job == null) {
                        onResult(null)
                    }
                } else {
                    val onResult: (Bitmap?) -> Unit = { continuation.resume(it) }
                    if (blendCallback != null) {
                        scope.launch {
                            onResult(blendCallback.blend(base, fallbackBitmap, scale, resizedMask, resizedSource))
                        }
                    }
                }
            }
        } }
    }
}
