package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Stack;

import kotlin.Pair;

/**
 * The waist panel's buttons (FaceToolPanel type 3), in the shape of the hips panel's
 * PageNavigationClickListener. Kind 0 is undo, kind 1 is redo; kinds 2 to 5 pick a variant:
 * 2 waist1, 3 slim, 4 waist2, 5 waist3. The owner's host must be a ShaderPipeline (the waist tool),
 * or the cast throws.
 */
public final class WaistClickListener implements View.OnClickListener {

    public final int kind;
    public final FaceToolPanel owner;

    public WaistClickListener(FaceToolPanel owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FaceToolPanel faceToolPanel = this.owner;
        ShaderPipeline tool = (ShaderPipeline) faceToolPanel.getHost();

        switch (kind) {
            case 0: {
                // Undo: the latest state goes to the redo stack and the one before it is restored;
                // past the last entry that is the base value list with index 0.
                Stack stack = tool.getUndoStack();
                if (!stack.isEmpty()) {
                    Pair undone = (Pair) stack.pop();
                    Pair previous = stack.isEmpty() ? new Pair<>(tool.getValue(), 0) : (Pair) stack.peek();
                    tool.getRedoStack().add(undone);
                    tool.setCommands(copyOf((Iterable<BodyWaistCommand>) previous.getFirst()));
                    tool.updateShader(false, new IndexedUpdateAction(tool, previous, 1));
                }
                return;
            }
            case 1: {
                // Redo: the latest undone state goes back onto the undo stack and is restored.
                Stack stack = tool.getRedoStack();
                if (!stack.isEmpty()) {
                    Pair redone = (Pair) stack.pop();
                    tool.getUndoStack().add(redone);
                    tool.setCommands(copyOf((Iterable<BodyWaistCommand>) redone.getFirst()));
                    tool.updateShader(false, new IndexedUpdateAction(tool, redone, 0));
                }
                return;
            }
            case 2:
                faceToolPanel.onWaistEvent(BodyShapeLevel.WAIST1);
                tool.selectWaist1();
                return;
            case 3:
                faceToolPanel.onWaistEvent(BodyShapeLevel.SLIM);
                tool.selectSlim();
                return;
            case 4:
                faceToolPanel.onWaistEvent(BodyShapeLevel.WAIST2);
                tool.selectWaist2();
                return;
            default:
                faceToolPanel.onWaistEvent(BodyShapeLevel.WAIST3);
                tool.selectWaist3();
        }
    }

    /** A fresh list of copies, so later edits leave the states on the stacks intact. */
    private static ArrayList copyOf(Iterable<BodyWaistCommand> commands) {
        ArrayList copies = new ArrayList();
        for (BodyWaistCommand command : commands) {
            copies.add(BodyWaistCommand.copyOf(command));
        }
        return copies;
    }
}
