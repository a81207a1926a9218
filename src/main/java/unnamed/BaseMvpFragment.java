/*
 * Base for Moxy fragments, with an onBackPressed hook that returns false unless overridden.
 */
package unnamed;

import moxy.MvpAppCompatFragment;

public abstract class BaseMvpFragment extends MvpAppCompatFragment {
    public boolean onBackPressed() {
        return false;
    }
}
