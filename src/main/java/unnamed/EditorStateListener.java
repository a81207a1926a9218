package unnamed;

/**
 * A role DispatchHolder declares. No call site reaches a method through it (its one method,
 * refreshUndoRedoState, is called by no file and stands in unbuiltkinds/DispatchHolderUnbuiltKinds), so it
 * declares none.
 */
public interface EditorStateListener {
}
