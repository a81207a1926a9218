package unnamed

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspending load and save of bitmaps through a [BitmapLoader2] (EditorImageStore's files).
 */
object BitmapScaler2 {

    /**
     * Resumes with the bitmap at [path] in [config], or null when the load fails. The memory cache
     * is skipped, so a file written again under the same name is read afresh.
     */
    @JvmStatic
    suspend fun decodeBitmap(loader: BitmapLoader2, path: String, config: Bitmap.Config): Bitmap? =
        suspendCancellableCoroutine { continuation ->
            BitmapLoader2.`loadBitmap$default`(loader, path, null, config, true, { bitmap: Any? ->
                if (continuation.isActive) continuation.resume(bitmap as Bitmap?)
                Unit
            }, 2)
        }

    /**
     * Saves [bitmap] as filesDir/[folder]/[name].jpg and resumes with its file:// URI, or null
     * when the save fails.
     */
    @JvmStatic
    suspend fun saveBitmap(loader: BitmapLoader2, bitmap: Bitmap, folder: String, name: String, format: FilterAsset): String? =
        suspendCancellableCoroutine { continuation ->
            loader.saveBitmap(bitmap, name, BindingValue(folder, false, format)) { uri: Any? ->
                if (continuation.isActive) continuation.resume((uri as Uri?)?.toString())
                Unit
            }
        }
}
