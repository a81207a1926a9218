package unnamed

import android.graphics.Bitmap

/** Receives a bitmap with its type label (MaskLoadingViewModel implements it). */
interface BitmapEvents {
    fun onBitmapEvent(bitmap: Bitmap?, bitmapType: String)
}
