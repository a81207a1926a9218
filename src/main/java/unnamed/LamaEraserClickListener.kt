package unnamed

import android.view.View
import android.widget.FrameLayout

/**
 * Kinds of this merged listener written from LamaEraserView's calls (target is the view):
 * 3 brush, 4 eraser, 1 undo, 2 redo (the drawing stage's buttons); 0 the mask list's eraser
 * button, which opens the drawing stage and leaves the tool waiting for the drawn mask
 * (MaskedBackgroundTool.applyMask / consumeMaskRequest close it again through showLoading).
 */
class LamaEraserClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val eraser = target as LamaEraserView
        val b = eraser.getBinding()
        fun color(attr: Int) = ThemeColors.resolveColor(attr, -1, eraser.parentView.context)
        when (kind) {
            0 -> {
                eraser.state.maskRequested = true
                b.eraserBackground.visibility = View.VISIBLE
                b.eraserZoomView.visibility = View.VISIBLE
                b.undoRedoControl.visibility = View.VISIBLE
                b.eraserContainer.visibility = View.VISIBLE
                b.sliderContainer.visibility = View.GONE
                (b.btnBeforeAfter.root as FrameLayout).visibility = View.GONE
                b.eraserButton.visibility = View.GONE
                b.recyclerMasks.visibility = View.GONE
            }
            3 -> {
                b.brushBtn.iconView.drawable.setTint(color(AttrResourceIds.colorAppAccent))
                b.brushBtn.textView.setTextColor(color(AttrResourceIds.colorAppAccent))
                b.eraserBtn.iconView.drawable.setTint(color(AttrResourceIds.colorEditorIcon))
                b.eraserBtn.textView.setTextColor(color(AttrResourceIds.colorEditorText))
                b.drawingView.setCurrentMode(ToolType3.BRUSH)
            }
            4 -> {
                b.eraserBtn.iconView.drawable.setTint(color(AttrResourceIds.colorAppAccent))
                b.eraserBtn.textView.setTextColor(color(AttrResourceIds.colorAppAccent))
                b.brushBtn.iconView.drawable.setTint(color(AttrResourceIds.colorEditorIcon))
                b.brushBtn.textView.setTextColor(color(AttrResourceIds.colorEditorText))
                b.drawingView.setCurrentMode(ToolType3.ERASER)
            }
            1 -> { b.drawingView.undo(); showHistory(b) }
            2 -> { b.drawingView.redo(); showHistory(b) }
        }
    }

    companion object {
        /** The undo/redo control shows the drawing's history counts (after a stroke, undo or redo). */
        @JvmStatic
        fun showHistory(b: LayoutMasksShaderBinding) {
            b.undoRedoControl.undoCount = b.drawingView.undoCount
            b.undoRedoControl.redoCount = b.drawingView.redoCount
        }
    }
}
