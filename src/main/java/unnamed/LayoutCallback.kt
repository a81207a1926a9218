package unnamed

import android.graphics.Bitmap
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrebex.gradient.photo.widget.ToolTipPopup

/**
 * One-shot layout listener FaceBeautyPresenter2 adds while its sharpen screen is not laid out yet:
 * kind 9 shows the preview texture, kind 10 the tool's hint popup (as refreshView does at once when
 * the view is laid out). Each kind detaches itself first, so it runs on the first layout pass only.
 */
class LayoutCallback(val kind: Int, val target: Any?, val payload: Any?) : View.OnLayoutChangeListener {
    /** The screen becomes the target and the preview the payload; the original is not needed. */
    constructor(screen: Any, original: Bitmap?, preview: Bitmap?, kind: Int) : this(kind, screen, preview)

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
            9 -> (target as LamaToolPanel).showSharpnTexture(payload as Bitmap)
            10 -> {
                val screen = target as LamaToolPanel
                screen.task = ToolTipPopup(screen.getView().context)
                val container: ConstraintLayout = screen.sharpnBinding().root
                screen.task!!.show(container, ToolTipPopup.ArrowPosition.BOTTOM, payload as ToolTip) {}
            }
        }
    }
}
