package unnamed

import android.view.View

/**
 * The eyes undo/redo buttons (JawToolView): index 0 undoes and any other index redoes, as
 * UndoClickListener does for the brows. Undo restores the entry beneath the popped one, or
 * FaceSliderTool.initialEyeParams when none is left; redo restores the popped entry. Copies go into
 * FaceSliderTool.eyeParams, then the current eyes setting is selected again, so the slider shows
 * its restored value.
 */
class EyesUndoClickListener(private val owner: JawToolView, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val tool = owner.jawHost as FaceSliderTool
        val restored: Pair<List<EyeParams2>, Int>
        if (index == 0) {
            if (tool.eyesUndo.isEmpty()) {
                return
            }
            val last = tool.eyesUndo.pop()
            restored = if (tool.eyesUndo.isEmpty()) Pair(tool.initialEyeParams, 0) else tool.eyesUndo.peek()
            tool.eyesRedo.add(last)
        } else {
            if (tool.eyesRedo.isEmpty()) {
                return
            }
            restored = tool.eyesRedo.pop()
            tool.eyesUndo.add(restored)
        }
        val copies = restored.first.map { FaceSliderTool.copyEyes(it) }
        tool.eyeParams.clear()
        tool.eyeParams.addAll(copies)
        tool.applyEyesEdit(false) {
            tool.selectedIndex = restored.second
            owner.updateUndoRedo(tool.eyesUndo.size, tool.eyesRedo.size)
            val kind = tool.selectedKind
            // onItemSelected runs the eyes select call for the item and scrolls to it.
            owner.onItemSelected(owner.items.firstOrNull { it.key == kind.name } ?: owner.items.last())
        }
    }
}
