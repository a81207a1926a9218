package app.image

import android.graphics.Bitmap
import android.net.Uri
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.BitmapLoader2
import unnamed.NoBinding

/** Saves bitmap under name through the loader and returns where it was written (null if nowhere). */
suspend fun uploadBitmapUri(loader: BitmapLoader2, bitmap: Bitmap, name: String): Uri? =
    suspendCancellableCoroutine { continuation ->
        loader.saveBitmap(bitmap, name, NoBinding.INSTANCE) { uri ->
            if (continuation.isActive) continuation.resume(uri as Uri?)
        }
    }
