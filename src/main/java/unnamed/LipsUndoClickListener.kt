package unnamed

import android.view.View

/**
 * The lips undo/redo buttons (JawToolView): index 0 undoes and any other index redoes, as
 * UndoClickListener does for the brows. Undo restores the entry beneath the popped one, or
 * FaceSliderTool.initialLips when none is left; redo restores the popped entry. Copies go into
 * FaceSliderTool.lipsCommands, then the current lips setting is selected again, so the slider shows
 * its restored value.
 */
class LipsUndoClickListener(private val owner: JawToolView, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val tool = owner.jawHost as FaceSliderTool
        val restored: Pair<List<LipsCommand>, Int>
        if (index == 0) {
            if (tool.lipsUndo.isEmpty()) {
                return
            }
            val last = tool.lipsUndo.pop()
            restored = if (tool.lipsUndo.isEmpty()) Pair(tool.initialLips, 0) else tool.lipsUndo.peek()
            tool.lipsRedo.add(last)
        } else {
            if (tool.lipsRedo.isEmpty()) {
                return
            }
            restored = tool.lipsRedo.pop()
            tool.lipsUndo.add(restored)
        }
        val copies = restored.first.map { LipsCommand.copy(it) }
        tool.lipsCommands.clear()
        tool.lipsCommands.addAll(copies)
        tool.applyLipsEdit(false) {
            tool.selectedIndex = restored.second
            owner.updateUndoRedo(tool.lipsUndo.size, tool.lipsRedo.size)
            val kind = tool.currentLips
            // onItemSelected runs the lips select call for the item and scrolls to it.
            owner.onItemSelected(owner.items.firstOrNull { it.key == kind.name } ?: owner.items.last())
        }
    }
}
