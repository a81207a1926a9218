package unnamed;

import java.util.Collection;

/**
 * The makeup tool's state store (MakeupToolPresenter.stateStore), written from its one reader,
 * StateHandler kind 2: a pending change clears the tool, mask, alpha and colour entries and resets
 * the undo and redo histories. The name ToolState stands for the base of the tool models, so this
 * meaning takes a new name. Nothing in the tree sets its fields; only clear() / reset() are called.
 */
public class MakeupStateStore {

    public Collection toolEntries;
    public Collection maskEntries;
    public Collection alphaEntries;
    public Collection colorEntries;
    public MakeupHistory undoHistory;
    public MakeupHistory redoHistory;
}
