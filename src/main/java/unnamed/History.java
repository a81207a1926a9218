package unnamed;

/**
 * An undo or redo history of a tool model (ToolState.undoHistory / redoHistory), written from its
 * one reader, StateHandler kind 2: a pending change resets both. Its implementation stands nowhere
 * in the tree.
 */
public interface History {
    void reset();
}
