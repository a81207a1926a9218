package unnamed

import android.view.View

/**
 * Kinds of this merged listener written from LamaEraserTool's calls (target is the tool):
 * brush 4, eraser 0, undo 2, redo 3 (mode 5's buttons).
 */
class ClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val tool = target as LamaEraserTool
        when (kind) {
            4 -> EraserToolSteps.selectBrush(tool)
            0 -> EraserToolSteps.selectEraser(tool)
            2 -> EraserToolSteps.undo(tool)
            3 -> EraserToolSteps.redo(tool)
        }
    }
}
