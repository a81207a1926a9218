package com.norrebex.gradient.photo.elrelio

import android.graphics.Bitmap

/**
 * The app's JNI entry point for the editor's bitmap I/O. Callers touch the object so that it is
 * initialised before the editor is built; until its native library is loaded, every call throws
 * UnsatisfiedLinkError.
 */
object ElreLioLib {
    external fun loadBitmap(path: String, config: Bitmap.Config): Bitmap?

    @JvmStatic
    external fun saveBitmap(bitmap: Bitmap, path: String)
}
