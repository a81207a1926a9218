package unnamed

import android.view.View

/**
 * The face undo/redo buttons (JawToolView): index 0 undoes and any other index redoes, as
 * UndoRedoClickListener2 does for the jaw. Undo restores the entry beneath the popped one, or
 * FaceHost.pendingStates when none is left; redo restores the popped entry. Copies go into
 * FaceHost.states, then the saved index is selected again through the view's face dispatch.
 */
class FaceUndoClickListener(private val owner: JawToolView, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val host = owner.jawHost as FaceHost
        val restored: Pair<List<FeatureValues>, Int>
        if (index == 0) {
            if (host.undoStack.isEmpty()) {
                return
            }
            val last = host.undoStack.pop()
            restored = if (host.undoStack.isEmpty()) Pair(host.pendingStates, 0) else host.undoStack.peek()
            host.redoStack.add(last)
        } else {
            if (host.redoStack.isEmpty()) {
                return
            }
            restored = host.redoStack.pop()
            host.undoStack.add(restored)
        }
        val copies = restored.first.map { it.copy() }
        host.states.clear()
        host.states.addAll(copies)
        host.applyChanges(false) {
            host.selectedIndex = restored.second
            owner.updateUndoRedo(host.undoStack.size, host.redoStack.size)
            val action = host.states[host.selectedIndex].feature
            // onItemSelected runs the face tool's select call for the item and scrolls to it.
            owner.onItemSelected(owner.items.firstOrNull { it.key == action.name } ?: owner.items.last())
        }
    }
}
