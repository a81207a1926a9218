package unnamed

import android.graphics.Bitmap
import android.util.Size

/**
 * The media LoadingFragment last loaded: the processed photo it received, and the imported
 * video's size, rotation and first frame (unscaled). Null, or 0 for the rotation, until set.
 */
object LoadedMediaState {
    @JvmField var resultBitmap: Bitmap? = null
    @JvmField var videoSize: Size? = null
    @JvmField var videoRotation: Int = 0
    @JvmField var videoFrame: Bitmap? = null
}
