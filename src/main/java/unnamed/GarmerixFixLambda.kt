package unnamed

import android.graphics.Bitmap
import com.norrebex.gradient.photo.processing.TelveLioLib
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Removes a garmerix around the given point of the presenter's working bitmap,
 * refreshes the preview and then continues on the main dispatcher.
 */
internal fun GarmerixFixToolPresenter.garmerixFixLambda(
    x: Float,
    scale: Float,
    y: Float,
    radius: Float,
): suspend CoroutineScope.() -> Unit = {
    val source = bitmap!!
    val scaledX = (x * scale).toInt()
    val scaledY = (y * scale).toInt()
    val scaledRadius = (radius * scale).toInt()
    val result = suspendCancellableCoroutine { continuation ->
        // Radii of 2 px or less fall back to 3 px
        val effectiveRadius = scaledRadius.takeIf { it > 2 } ?: 3
        // Values are scaled then truncated toward zero: x=120.7 at scale 2 gives 241; radius 1.4
        // gives 2, replaced by 3. The fix runs synchronously, so the continuation resumes exactly
        // once.
        val fixed = TelveLioLib.garmerixFix(source, scaledX, scaledY, effectiveRadius, Bitmap.Config.ARGB_8888)
        continuation.resume(fixed)
    }
    updatePreview(result, false)
    launch(dispatchers.primaryDispatcher) { hideProgress() }
}
