/*
 * Handles undo and redo clicks for a JawToolView, chosen by index: 0 undoes and any other value
 * redoes. Each branch moves one snapshot between the presenter's undoStack and redoStack and
 * replaces valuesHistory with a new list of JawCommand.copyOf results from the restored snapshot.
 * It then calls updateWarp with a SelectionAction tagged 1 for undo and 0 for redo. A click on an
 * empty stack does nothing.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import kotlin.Pair;

public final class UndoRedoClickListener2 implements View.OnClickListener {
    public final int index;
    public final JawToolView owner;
    public UndoRedoClickListener2(JawToolView owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        JawToolView host = owner;
        switch (i) {
            case 0:
                JawToolPresenter presenter = (JawToolPresenter) host.getJawHost();

                Stack<Pair<List<JawCommand>, Integer>> undoStack = presenter.undoStack;
                if (!undoStack.isEmpty()) {
                    // The popped entry is treated as the current state, so undo restores the entry
                    // now beneath it.
                    Pair<List<JawCommand>, Integer> operationToUndo = undoStack.pop();
                    Pair<List<JawCommand>, Integer> stateToRestore;

                    // With nothing left to undo, fall back to the pending values.
                    if (undoStack.isEmpty()) {
                        stateToRestore = new Pair<>(presenter.pendingValues, 0);
                    } else {
                        stateToRestore = undoStack.peek();
                    }
                    // Save state for redo
                    presenter.redoStack.add(operationToUndo);

                    // Apply the state to restore.
                    List<JawCommand> valuesToRestore = stateToRestore.getFirst();
                    List<JawCommand> newHistory = new ArrayList<>(CollectionUtils.sizeOrDefault(valuesToRestore, 10));
                    for (JawCommand config : valuesToRestore) {
                        newHistory.add(JawCommand.copyOf(config));
                    }
                    // The list built by the copy loop is copied once more into the list stored on
                    // the presenter.
                    presenter.valuesHistory = new ArrayList<>(newHistory);

                    presenter.updateWarp(false, new SelectionAction(presenter, stateToRestore, 1));
                }
                break;
            default:
                JawToolPresenter presenter2 = (JawToolPresenter) host.getJawHost();
                Stack<Pair<List<JawCommand>, Integer>> redoStack = presenter2.redoStack;
                if (!redoStack.isEmpty()) {
                    // Pop the state we want to restore.
                    Pair<List<JawCommand>, Integer> stateToRestore = redoStack.pop();
                    // Push it back onto the undo stack.
                    presenter2.undoStack.add(stateToRestore);

                    List<JawCommand> valuesToRestore = stateToRestore.getFirst();
                    List<JawCommand> newHistory = new ArrayList<>(CollectionUtils.sizeOrDefault(valuesToRestore, 10));
                    for (JawCommand config: valuesToRestore) {
                        newHistory.add(JawCommand.copyOf(config));
                    }
                    presenter2.valuesHistory = new ArrayList<>(newHistory);
                    presenter2.updateWarp(false, new SelectionAction(presenter2, stateToRestore, 0));
                }
                break;
        }
    }
}
