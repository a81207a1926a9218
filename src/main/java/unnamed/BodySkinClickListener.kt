package unnamed

import android.view.View
import android.widget.FrameLayout

/**
 * Kinds of this merged listener written from BodySkinView's calls (target is the view):
 * 0 brush, 1 eraser (the drawing stage's toolbar; setupToolbar tints the active one with the accent),
 * 2 undo, 3 redo (the drawing's undo/redo control), 4 the eraser button, which opens the drawing stage:
 * the reverse of showMainControls.
 */
class BodySkinClickListener(@JvmField val target: BodySkinView, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val b = target.getBinding()
        fun color(attr: Int) = ThemeColors.resolve(attr, -1, target.getView().context)
        when (kind) {
            0, 1 -> {
                // The chosen tool's button takes the accent, the other one the plain colours.
                val (active, other) = if (kind == 0) b.brushBtn to b.eraserBtn else b.eraserBtn to b.brushBtn
                active.icon.drawable.setTint(color(AttrResourceIds.colorAppAccent))
                active.label.setTextColor(color(AttrResourceIds.colorAppAccent))
                other.icon.drawable.setTint(color(AttrResourceIds.colorEditorIcon))
                other.label.setTextColor(color(AttrResourceIds.colorEditorText))
                b.drawingView.setCurrentMode(if (kind == 0) ToolType3.BRUSH else ToolType3.ERASER)
            }
            2 -> b.drawingView.undo()
            3 -> b.drawingView.redo()
            4 -> {
                b.eraserBackground.visibility = View.VISIBLE
                b.eraserZoomView.visibility = View.VISIBLE
                b.undoRedoControl.visibility = View.VISIBLE
                b.eraserContainer.visibility = View.VISIBLE
                b.sliderContainer.visibility = View.GONE
                (b.btnBeforeAfter.root as FrameLayout).visibility = View.GONE
                b.eraserButton.visibility = View.GONE
                b.recyclerMasks.visibility = View.GONE
            }
        }
    }
}
