package unnamed

import android.view.View

/**
 * The bloat tool's undo (kind 0) and redo (kind 1) buttons on CanvasView (its bloat branch), written
 * from those callers (CanvasView built it as CounterHolder(this, kind), a name the plain
 * counter holds, so it gets its own name). The session keeps the steps: undo moves
 * its last stroke to undoStack; with no stroke left since the last flush, the last redoStack
 * bundle first brings back its bitmap and strokes, as the session's undo count (strokes plus
 * bundle tiles) counts them. Redo moves the last undone stroke back to the strokes.
 */
class BloatUndoRedoClickListener(private val owner: CanvasView, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val session = owner.host as BloatToolSession
        if (kind == 0) {
            if (session.strokes.isEmpty() && session.redoStack.isNotEmpty()) {
                val bundle = session.redoStack.pop()
                session.currentBitmap = bundle.bitmap
                @Suppress("UNCHECKED_CAST")
                session.strokes.addAll(bundle.tiles as List<BloatPoint>)
                (session.host as MediaEditView).showThumbnail(bundle.bitmap)
            }
            if (session.strokes.isEmpty()) {
                return
            }
            session.undoStack.push(session.strokes.removeAt(session.strokes.size - 1))
        } else {
            if (session.undoStack.isEmpty()) {
                return
            }
            session.strokes.add(session.undoStack.pop())
        }
        session.refreshPreview()
        session.updateUndoRedoState()
    }
}
