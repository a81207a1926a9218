package unnamed;

/**
 * An undo or redo history of the makeup state store (MakeupStateStore.undoHistory / redoHistory),
 * written from its one reader, StateHandler kind 2, which resets it. No type in the tree with
 * reset() is such a history; its implementation stands nowhere in the tree.
 */
public interface MakeupHistory {
    void reset();
}
