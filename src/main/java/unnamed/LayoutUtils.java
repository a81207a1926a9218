/*
 * Returns true only for a node that has a view and either lacks a parent with a view or has its
 * forced flag set.
 */
package unnamed;

public abstract class LayoutUtils {
    public static final boolean shouldRelayout(Listener node) {
        if (node.view != null) {
            Listener parent = node.getParent();
            if ((((parent != null) ? parent.view : null) == null) || node.flags.forced) {
                return true;
            }
        }
        return false;
    }
}
