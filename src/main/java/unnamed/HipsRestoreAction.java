package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * After an undo (kind 1) or redo (kind 0) of the belly/hips tool: selects the restored step and
 * shows the history counts, as IndexedUpdateAction does for the waist tool.
 */
public final class HipsRestoreAction implements Function0 {
    public final int kind;
    public final BodyShapeTool2 owner;
    public final Pair pair;

    public HipsRestoreAction(BodyShapeTool2 owner, Pair pair, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.pair = pair;
    }

    @Override
    public final Object invoke() {
        owner.selectedIndex = ((Number) pair.getSecond()).intValue();
        owner.getView().updateUndoRedo(owner.undoStack.size(), owner.redoStack.size());
        return Unit.INSTANCE;
    }
}
