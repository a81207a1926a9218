package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Looks up a view of an inflated layout by its id, the way a generated view binding does. All
 * lookups search the children of root and their descendants (root itself is not matched) and
 * return null when no view has the id. The names differ only by caller; all search the same way.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View find(int id, View root) {
        return findChildViewById(id, root);
    }

    public static View findView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static View findById(int id, View root) {
        return findChildViewById(id, root);
    }

    public static View findChild(int id, View root) {
        return findChildViewById(id, root);
    }

    public static View findChildView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static View findChildView(View root, int id) {
        return findChildViewById(id, root);
    }
}
