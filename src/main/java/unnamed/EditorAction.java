package unnamed;

/**
 * The tool action the video editor has open (VideoEditorPresenter.currentAction). item is the
 * tool's VideoToolItem; on leaving, a confirmation is asked only when the action reports changes.
 */
public abstract class EditorAction {
    public Object item;

    public abstract boolean hasChanges();
}
