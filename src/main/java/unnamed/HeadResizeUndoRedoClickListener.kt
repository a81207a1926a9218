package unnamed

import android.view.View

/**
 * Written from its caller (ElreLioToolView's head resize undo (kind 0) and redo (kind 1) buttons, built
 * there as UndoRedoClickListener, the name MakeupToolHolder's listener keeps). The view's
 * listener (ToolHost) holds no undo or redo member, so a tap does nothing.
 */
class HeadResizeUndoRedoClickListener(private val owner: ElreLioToolView, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
    }
}
