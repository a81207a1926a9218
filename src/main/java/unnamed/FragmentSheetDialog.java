/*
 * A FragmentSheet subclass that only passes its fragment and string to the parent.
 */
package unnamed;

public final class FragmentSheetDialog extends FragmentSheet {
    public FragmentSheetDialog(androidx.fragment.app.Fragment fragmentManager, String str) {
        super(fragmentManager, str);
    }
}
