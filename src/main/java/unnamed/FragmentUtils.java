/*
 * Reports whether a fragment is added, not being removed, not detached and has a view; a null
 * fragment throws.
 */
package unnamed;

public abstract class FragmentUtils {
    public static final boolean isAttachedWithView(final androidx.fragment.app.Fragment fragment) {
        fragment.getClass();
        return fragment.isAdded() && !fragment.isRemoving() && !fragment.isDetached() && fragment.getView() != null;
    }
}
