package unnamed

import android.graphics.Bitmap
import android.view.View

/**
 * Layout listener that FaceBeautyToolController hands to the face texture panel's content view when
 * it is not laid out yet (kind 6): on the first layout pass it detaches itself and shows the texture
 * over the original, as the controller does at once when the view is already laid out.
 */
class BitmapLayoutAction(
    val panel: LamaToolPanel,
    val texture: Bitmap,
    val original: Bitmap?,
    val kind: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        view.removeOnLayoutChangeListener(this)
        when (kind) {
            6 -> panel.showFaceTextureWithOriginal(texture, original)
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
