package unnamed;

import java.util.ArrayList;

/**
 * A stack of editor steps; the video editor keeps its menu path in one, from ROOT down to the
 * feature shown (current). previousFeature() steps back one level and returns the feature shown
 * then, or null when there is nothing to step back to.
 */
public final class EditorStepList {
    public final ArrayList steps = new ArrayList();
    public Object current;

    public EditorStepList() {
    }

    public EditorStepList(Object root) {
        this.steps.add(root);
        this.current = root;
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
