package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspending form of [BitmapLoader2]'s callback load: resumes with the bitmap, or null when the
 * load fails. A [size] above 0 loads at least size x size pixels; 0 keeps the loader's default.
 */
suspend fun loadBitmap(loader: BitmapLoader2, path: String, size: Int): Bitmap? =
    suspendCancellableCoroutine { continuation ->
        val spec: TransformSpec = if (size > 0) ResizeSpec(size, size) else EmptyByteSource.INSTANCE
        BitmapLoader2.`loadBitmap$default`(loader, path, spec, null, false, { bitmap: Any? ->
            if (continuation.isActive) continuation.resume(bitmap as Bitmap?)
            Unit
        }, 4 or 8)
    }
