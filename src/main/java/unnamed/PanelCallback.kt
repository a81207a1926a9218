package unnamed

import android.graphics.PointF

/**
 * The eraser panel's callbacks (FaceToolPanel type 4, host InpaintingPresenter), told apart by
 * kind: 0 and 2 end the progress view's fade-in and fade-out (showEraserPanel, hideEraserPanel),
 * 1 is the drawing view's regions callback, 3 the remove button, 4 and 5 undo and redo, as
 * GarmerixClickListener does for type 0.
 * FaceToolPanel2 uses it too, with its own kinds: 0 and 1 hand the center control's position and
 * scale to the panel's callbacks, 2 and 3 end the progress view's fade-in and fade-out. Its variant 1
 * named it CancelCallback, with kinds 1, 2, 3 and 0 for these four.
 */
class PanelCallback(val host: Any, val kind: Int) : () -> Unit, (Any?) -> Unit {
    val panel: FaceToolPanel get() = host as FaceToolPanel

    /** Kind 1: remove is enabled while the drawing view holds at least one region. */
    override fun invoke() {
        panel.setRemoveEnabled(panel.eraserBinding.drawingView.regionCount > 0)
    }

    override fun invoke(arg: Any?) {
        if (host is FaceToolPanel2) {
            when (kind) {
                0 -> (host.callbacks as? BaseTool)?.onPositionChanged(arg as PointF)
                1 -> (host.callbacks as? BaseTool)?.onScaleChanged(arg as Float)
                2 -> host.binding.progressView.playAnimation()
                else -> host.binding.progressView.cancelAnimation()
            }
            return
        }
        val presenter = panel.host as InpaintingPresenter
        when (kind) {
            0 -> panel.eraserBinding.progressView.playAnimation()
            1 -> invoke()
            2 -> panel.eraserBinding.progressView.cancelAnimation()
            // The regions drawn so far are the strokes the inpainting runs on.
            3 -> presenter.applyEdit(EditAction().apply { shapes.addAll(panel.eraserBinding.drawingView.regions) })
            4 -> presenter.undo()
            else -> presenter.redo()
        }
    }
}
