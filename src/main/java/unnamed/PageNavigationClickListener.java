/*
 * Click handler for a FaceToolPanel, where kind selects the action: 0 undoes, 1 redoes and any
 * other value resets. Undo and redo move Pair states between the host BodyShapeTool2's undoStack
 * and redoStack. They then rebuild the tool's points from BodyHipsCommand.copy of each restored
 * point and call applyHipsChange with a HipsRestoreAction for that state. Reset tints the belly or
 * hips option, chosen by the panel's tool type, and then notifies the host.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Stack;

import kotlin.Pair;

public final class PageNavigationClickListener implements View.OnClickListener {

    public final int kind;
    public final FaceToolPanel owner;

    public PageNavigationClickListener(FaceToolPanel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        FaceToolPanel faceToolPanel = this.owner;

        switch (kind) {
            case 0: {
                // Undo: move the latest state to the redo stack and restore the one before it
                BodyShapeTool2 bodyShapeTool = (BodyShapeTool2) faceToolPanel.getHost();
                Stack stack = bodyShapeTool.undoStack;
                // With an empty undo stack the click does nothing.
                if (!stack.isEmpty()) {
                    Pair undoneState = (Pair) stack.pop();

                    Pair predecessorState;
                    if (stack.isEmpty()) {
                        // When the popped state was the only one, the base state is the tool's
                        // pointHistory paired with 0.
                        predecessorState = new Pair<>(bodyShapeTool.pointHistory, 0);
                    } else {
                        predecessorState = (Pair) stack.peek();
                    }

                    // Example: with undo [A, B], undo pops B, pushes it onto redo and restores A.
                    // A later redo pops B, pushes it back onto undo and restores B.
                    bodyShapeTool.redoStack.add(undoneState);

                    // Deep copy the points
                    Iterable<BodyHipsCommand> iterable = (Iterable) predecessorState.getFirst();
                    ArrayList points2 = new ArrayList<>(CollectionUtils.mapList(iterable, 10));
                    for (BodyHipsCommand point2 : iterable) {
                        points2.add(BodyHipsCommand.copy(point2));
                    }
                    // points gets a new list, not the list stored in the Pair.
                    bodyShapeTool.points = new ArrayList<>(points2);

                    // The final argument is 1 here and 0 in the redo branch, and the restored
                    // state is passed along with it.
                    bodyShapeTool.applyHipsChange(false, new HipsRestoreAction(bodyShapeTool, predecessorState, 1));
                }
                return;
            }
            case 1: {
                // Redo: move the latest undone state back to the undo stack and restore it
                BodyShapeTool2 bodyShapeTool = (BodyShapeTool2) faceToolPanel.getHost();
                Stack stack = bodyShapeTool.redoStack;
                // With an empty redo stack the click does nothing.
                if (!stack.isEmpty()) {
                    Pair pair = (Pair) stack.pop();
                    // The re-applied state becomes the undo stack's top, so the next undo pops it
                    // again.
                    bodyShapeTool.undoStack.add(pair);

                    // Deep copy the points
                    Iterable<BodyHipsCommand> iterable = (Iterable) pair.getFirst();
                    ArrayList points2 = new ArrayList<>(CollectionUtils.mapList(iterable, 10));
                    for (BodyHipsCommand point2 : iterable) {
                        points2.add(BodyHipsCommand.copy(point2));
                    }
                    bodyShapeTool.points = new ArrayList<>(points2);

                    bodyShapeTool.applyHipsChange(false, new HipsRestoreAction(bodyShapeTool, pair, 0));
                }
                return;
            }
            default: {
                // Reset clears any tool selection and tints the reset icon and label with the
                // accent colour before notifying the host.
                // The panel's one option (belly1 or hips1) is the reset item.
                FaceOptionBinding resetItem = faceToolPanel.getToolType() == 1 ? faceToolPanel.getBellyBinding().belly1 : faceToolPanel.getHipsBinding().hips1;
                // Tool type 1 means belly and any other type means hips. The tint reset runs
                // before the accent is applied, so the reset item ends up accented.
                if (faceToolPanel.getToolType() == 1) faceToolPanel.resetBellyTint(); else faceToolPanel.resetHipsTint();
                Drawable drawable = resetItem.icon.getDrawable();
                Context context = faceToolPanel.getView().getContext();
                drawable.setTint(ThemeColors.getColorResCompat(AttrIds.colorAppAccent, -1, context));
                TextView labelView = resetItem.label;
                Context labelContext = faceToolPanel.getView().getContext();
                labelView.setTextColor(ThemeColors.getColorResCompat(AttrIds.colorAppAccent, -1, labelContext));
                ((BodyShapeTool2) faceToolPanel.getHost()).onResetClicked();
                return;
            }
        }
    }
}
