package unnamed

import android.graphics.Bitmap

/** What refines a segmentation mask before it cuts the image (HairTaskFactory kind 16's cutouts pass smooth and radius). */
interface MaskRefiner {
    fun processMask(mask: Bitmap, smooth: Boolean, radius: Float): Bitmap
}
