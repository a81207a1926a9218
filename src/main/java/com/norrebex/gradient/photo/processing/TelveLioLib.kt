package com.norrebex.gradient.photo.processing

import android.graphics.Bitmap

/**
 * Bridge to the app's native image-processing library. Only the declarations stand here: the
 * work is done in native code, and without the library every call throws UnsatisfiedLinkError.
 */
object TelveLioLib {
    /** Blurs an alpha mask with the given radius in pixels into a new bitmap of [config]. */
    @JvmStatic
    external fun blurMask(mask: Bitmap, radius: Int, config: Bitmap.Config): Bitmap

    /** Copies the [width] x [height] area at ([x], [y]) into a new bitmap of [config]. */
    external fun cropBitmap(bitmap: Bitmap, x: Int, y: Int, width: Int, height: Int, config: Bitmap.Config): Bitmap

    /** Retouches a round spot of [radius] px centred at ([x], [y]). */
    @JvmStatic
    external fun garmerixFix(source: Bitmap, x: Int, y: Int, radius: Int, config: Bitmap.Config): Bitmap

    /** Limits [mask] to the brow area of [source]. */
    @JvmStatic
    external fun prepareMaskForBrows(source: Bitmap, mask: Bitmap, config: Bitmap.Config): Bitmap

    /** Average colour of [bitmap] over the pixels that [alphaMask] covers, as ARGB. */
    @JvmStatic
    external fun averageColor(bitmap: Bitmap, alphaMask: Bitmap): Int
}
