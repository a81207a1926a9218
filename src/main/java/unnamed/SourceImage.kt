package unnamed

import android.graphics.Bitmap

/**
 * A filter's source image as the filter list and the filters panel build it: the bitmap and its
 * layers (layer name -> intensity, e.g. "default" -> 100; both builders pass CommonUtils.singletonMap).
 */
class SourceImage(val originalBitmap: Bitmap, val layers: Map<*, *>)
