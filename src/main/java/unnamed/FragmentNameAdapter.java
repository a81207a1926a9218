/*
 * Final subclass that hands the fragment and the string straight to NamedFragmentBase and adds no
 * behaviour.
 */
package unnamed;

public final class FragmentNameAdapter extends NamedFragmentBase {
    public FragmentNameAdapter(androidx.fragment.app.Fragment fragment, String str) {
        super(fragment, str);
    }
}
