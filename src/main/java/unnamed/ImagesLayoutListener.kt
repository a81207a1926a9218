package unnamed

import android.graphics.Bitmap
import android.view.View

/**
 * Written from BodySkinView.onModeChanged (kind 1): once the host view is laid out, the view's images
 * are set up with the bitmaps it was given (setupImages needs measured sizes).
 */
class ImagesLayoutListener(
    @JvmField val target: BodySkinView,
    @JvmField val sourceBitmap: Bitmap,
    @JvmField val maskBitmap: Bitmap?,
    @JvmField val kind: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        if (kind == 1) target.setupImages(sourceBitmap, maskBitmap)
    }
}
