package unnamed;

import android.view.View;

/**
 * Finds a view of an inflated layout by id, searching below root; see ViewFinder. Returns null
 * when no view has the id.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View find(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static View findChildViewById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static View findChild(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static View findChildById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }
}
