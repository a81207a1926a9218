package unnamed

import android.view.View
import androidx.core.view.updateLayoutParams

/**
 * Kind 28: the eraser panel's (FaceToolPanel type 4) layout callback. The marking layer fits the
 * image centred into its own bounds, as the photo view does, so it is kept at the photo view's size;
 * the next draw then maps the regions onto the photo again.
 */
class LambdaDispatcher(val kind: Int, val photoView: View, val panel: FaceToolPanel) : () -> Unit {
    override fun invoke() {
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
}
