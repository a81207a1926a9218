package unnamed

import android.graphics.Bitmap

/**
 * A filter's source image as the filter list and the filters panel build it: the bitmap and its
 * layers (intensity -> layer name, e.g. 100 -> "default").
 */
class SourceImage(val originalBitmap: Bitmap, val layers: Map<Int, String>)
