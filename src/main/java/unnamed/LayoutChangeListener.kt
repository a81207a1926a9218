package unnamed

import android.graphics.Bitmap
import android.view.View

/**
 * Kinds of this merged listener written from LamaEraserTool's calls (target is the tool):
 * 15, the tool's view is laid out, so the picture and mask bitmaps it was given are set up.
 */
class LayoutChangeListener(@JvmField val target: Any, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (kind) {
            15 -> {
                v.removeOnLayoutChangeListener(this)
                (target as LamaEraserTool).setupMaskBitmaps(first as Bitmap, second as Bitmap)
            }
        }
    }
}
