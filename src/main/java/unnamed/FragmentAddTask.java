/*
 * FragmentSheet built from a fragment and tag, adding no behavior of its own.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentAddTask extends FragmentSheet {
    public FragmentAddTask(final Fragment fragment, final String tag) {
        super(fragment, tag);
    }
}
