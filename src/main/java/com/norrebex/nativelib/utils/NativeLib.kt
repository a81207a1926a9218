/*
 * Exposes bitmap saving, scaling and face-image preprocessing implemented in the native library
 * "nativelib"; the Kotlin side only declares the JNI entry points. init must load the library
 * before any external function is called, otherwise the JVM throws UnsatisfiedLinkError.
 */
package com.norrebex.nativelib.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import loader.NativeLibLoader

object NativeLib {

    @JvmStatic
    fun init(context: Context){
        NativeLibLoader.loadLibrary(context, "nativelib")
    }

    @JvmStatic
    external fun saveBitmap(bitmap: Bitmap, path: String)

    @JvmStatic
    external fun scaleLanczos(bitmap: Bitmap, width: Int,
                        height: Int,
                        bitmapConfig: Bitmap.Config): Bitmap


    @JvmStatic
    external fun scaleLinear(bitmap: Bitmap, width: Int,
                       height: Int,
                       bitmapConfig: Bitmap.Config): Bitmap

    @JvmStatic
    external fun scale(bitmap: Bitmap, width: Int,
                       height: Int,
                       bitmapConfig: Bitmap.Config) : Bitmap

    @JvmStatic
    external fun preprocessImageForNN(image: Bitmap,
                                      points: Array<PointF> ,
                                      desiredFaceWidth: Int,
                                      desiredFaceHeight: Int,
                                      bitmapConfig: Bitmap.Config): Bitmap
}
