package unnamed

import android.graphics.Bitmap
import android.view.View

/**
 * BootyTool's buttons by kind: 0 undo and 1 redo run the presenter's BitmapStackFlusher (its mode 1
 * moves the last edit to the redo stack, mode 0 moves it back); 2 reset drops every edit and shows
 * the original bitmap again.
 */
class BootyClickListener(@JvmField val tool: BootyTool, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val presenter = tool.editor
        when (kind) {
            0 -> CoroutineLauncher2.launch(presenter, null, null, BitmapStackFlusher(presenter, null, 1), 3)
            1 -> CoroutineLauncher2.launch(presenter, null, null, BitmapStackFlusher(presenter, null, 0), 3)
            else -> {
                presenter.undoStack.clear()
                presenter.redoStack.clear()
                presenter.editedBitmap = null
                val original = presenter.originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
                presenter.imageProcessor?.setInput(original)
                tool.setOriginalBitmap(original)
                tool.updateUndoRedo(0, 0)
            }
        }
    }
}
