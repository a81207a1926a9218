/*
 * Base Moxy fragment that reports back presses as not handled by default and calls the
 * onFragmentResumed hook after each onResume.
 */
package unnamed;

import moxy.MvpAppCompatFragment;

public abstract class ResumableMvpFragment extends MvpAppCompatFragment implements BackHandler {
    @Override public boolean isBackHandled() {
        return false;
    }

    public void onFragmentResumed() {
    }

    @Override public void onResume() {
        super.onResume();
        // Runs after the superclass's onResume, so subclasses see the fragment already resumed.
        onFragmentResumed();
    }
}
