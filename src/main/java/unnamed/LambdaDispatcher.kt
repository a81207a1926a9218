package unnamed

import android.view.View
import androidx.core.view.updateLayoutParams

/**
 * A merged kind class: first-commit callers build kinds 16 (SuspendActionLambda2), 19 (DownloadRequest) and 25
 * (SyvaVexToolPanel) with other argument types; only kind 28 is written.
 * Kind 28: the eraser panel's (FaceToolPanel type 4) layout callback (first = the photo view, second = the
 * panel). The marking layer fits the image centred into its own bounds, as the photo view does, so it is
 * kept at the photo view's size; the next draw then maps the regions onto the photo again.
 */
class LambdaDispatcher(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            28 -> {
                val photoView = first as View
                val panel = second as FaceToolPanel
                val drawingView = panel.eraserBinding.drawingView
                // Only a real change is applied, so the layout this causes does not repeat it.
                if (drawingView.width != photoView.width || drawingView.height != photoView.height) {
                    drawingView.updateLayoutParams {
                        width = photoView.width
                        height = photoView.height
                    }
                }
                drawingView.regionsDirty = true
                drawingView.invalidate()
            }
            else -> throw IllegalStateException("kind " + kind)
        }
    }
}
