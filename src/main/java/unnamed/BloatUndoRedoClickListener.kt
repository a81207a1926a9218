package unnamed

import android.view.View

/**
 * The bloat tool's undo (kind 0) and redo (kind 1) buttons on CanvasView (its bloat branch), written
 * from those callers (decision 13; CanvasView built it as CounterHolder(this, kind), a name the plain
 * counter holds, so it gets its own name by decision 10). Each button forwards to the session's
 * method of its name, as the waist buttons do to WaistEditorPresenter.
 */
class BloatUndoRedoClickListener(private val owner: CanvasView, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val session = owner.host as BloatToolSession
        if (kind == 0) {
            session.undo()
        } else {
            session.redo()
        }
    }
}
