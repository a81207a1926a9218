package unnamed

import android.view.View

/**
 * The waist tool's reset, undo and redo buttons on CanvasView (its waist branch), told apart by
 * kind: 0 reset, 1 undo, 2 redo. Written from those callers: WaistClickListener keeps
 * its name for FaceToolPanel's waist panel, whose kinds mean other buttons. Undo and redo are
 * WaistEditorPresenter's own; reset goes to the tool's reset hook, which the waist presenter writes
 * as undoing every edit (WaistEditorPresenter.resetView).
 */
class WaistHistoryClickListener(private val owner: CanvasView, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val presenter = owner.host as WaistEditorPresenter
        when (kind) {
            0 -> presenter.resetView()
            1 -> presenter.undo()
            else -> presenter.redo()
        }
    }
}
