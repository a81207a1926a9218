package unnamed;

import android.view.View;

/**
 * Gives the root view a holder stands for.
 */
public interface RootProvider {
    View getRoot();
}
