package unnamed

import android.view.View

/**
 * The undo (mode 0) and redo (any other mode) buttons of EditToolHolder's mode 1, whose host is a
 * LensEditorPresenter. The same steps as PageStackClickListener for the eye-color tool: the top of
 * undoStack is the state shown now.
 */
class LensStackClickListener(@JvmField val holder: EditToolHolder, @JvmField val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val presenter = holder.host as LensEditorPresenter
        val undoStack = presenter.undoStack
        val redoStack = presenter.redoStack
        val shown: UndoAction
        if (mode == 0) {
            // An empty stack makes the click a no-op.
            if (undoStack.isEmpty()) return
            redoStack.add(undoStack.pop())
            // Undoing the only recorded step falls back to the initial state: no lens, intensity 1.0.
            shown = if (undoStack.isEmpty()) UndoAction(null, 1f, ColorChannelMode.ALPHA) else undoStack.peek() as UndoAction
        } else {
            if (redoStack.isEmpty()) return
            shown = redoStack.pop() as UndoAction
            undoStack.add(shown)
        }
        val lens = shown.item as FilterItem3?
        if (lens != null) {
            presenter.selectLens(lens, false)
        } else {
            presenter.selectedLens = null
            holder.updateFilterAdapter(null, LensEditorPresenter.buildLensList(null), false)
            holder.getSliderBinding().mask.setImageBitmap(null)
        }
        LensEditorPresenter.setIntensity(presenter, shown.intensity, false, 4)
        holder.updateUndoRedo(undoStack.size, redoStack.size)
    }
}
