package unnamed;

import java.util.ArrayList;

/**
 * A stack of editor steps; the video editor keeps its menu path in one, from ROOT down to the
 * feature shown (current). previousFeature() steps back one level and returns the feature shown
 * then, or null when there is nothing to step back to. The tool presenters keep their undo/redo
 * history in one (execute, undo, redo).
 */
public final class EditorStepList {
    public final ArrayList steps = new ArrayList();
    public Object current;
    /** The executed steps that can be undone and the undone ones that can be redone (their counts feed updateUndoRedo). */
    public final ArrayList undo = new ArrayList();
    public final ArrayList redo = new ArrayList();

    public EditorStepList() {
    }

    public EditorStepList(Object root) {
        this.steps.add(root);
        this.current = root;
    }

    /**
     * Runs a step (a fix or inpainting request): a new one (fromHistory false) is kept for undo and
     * drops the redo steps. Returns the dropped steps, whose files the caller deletes.
     */
    public Object execute(Object request, boolean fromHistory) {
        ArrayList dropped = new ArrayList();
        if (!fromHistory) {
            this.undo.add(request);
            dropped.addAll(this.redo);
            this.redo.clear();
        }
        return dropped;
    }

    public Object previousFeature() {
        int size = this.steps.size();
        if (size < 2) {
            return null;
        }
        this.steps.remove(size - 1);
        this.current = this.steps.get(size - 2);
        return this.current;
    }
}
