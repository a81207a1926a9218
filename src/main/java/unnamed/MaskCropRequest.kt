package unnamed

import android.graphics.Bitmap

/**
 * (Its own name: MaskRequest is the body type list item.) One inpainting run's input (InpaintingPresenter.buildMaskBitmap, its one caller): the crop of
 * the photo, the crop's padded size (at least 256 on each side), and the square image and mask
 * sent for it. The result is mapped back into the crop through the padded size.
 */
class MaskCropRequest(
    @JvmField val crop: CropRect,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val bitmap: Bitmap,
    @JvmField val mask: Bitmap
)
