package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import kotlin.Pair;

/**
 * The brows undo/redo buttons (JawToolView): index 0 undoes and any other index redoes, as
 * NavigationClickListener does for the nose. The brows states are restored into
 * FaceSliderTool.states, then SelectionUpdateAction selects the restored item.
 */
public final class UndoClickListener implements View.OnClickListener {
    public final JawToolView owner;
    public final int index;

    public UndoClickListener(JawToolView owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        FaceSliderTool tool = (FaceSliderTool) owner.getJawHost();
        Pair<List<BrowParams>, Integer> restored;
        if (index == 0) {
            Stack<Pair<List<BrowParams>, Integer>> undo = tool.undoItems;
            if (undo.isEmpty()) {
                return;
            }
            Pair<List<BrowParams>, Integer> last = undo.pop();
            // After the pop, the previous state is on top; with none left it is the initial state.
            restored = undo.isEmpty() ? new Pair<>(tool.initialStates, 0) : undo.peek();
            tool.redoItems.add(last);
        } else {
            Stack<Pair<List<BrowParams>, Integer>> redo = tool.redoItems;
            if (redo.isEmpty()) {
                return;
            }
            restored = redo.pop();
            tool.undoItems.add(restored);
        }
        ArrayList<BrowParams> copies = new ArrayList<>();
        for (BrowParams params : restored.getFirst()) {
            copies.add(FaceSliderTool.copyBrows(params));
        }
        tool.states.clear();
        tool.states.addAll(copies);
        tool.applyChanges(false, new SelectionUpdateAction(tool, restored, index == 0 ? 1 : 0));
    }
}
