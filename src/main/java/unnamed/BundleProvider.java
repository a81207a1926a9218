/*
 * Single-method interface for anything that can hand back a saved Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleProvider {
    Bundle getSavedState();
}
