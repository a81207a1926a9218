/*
 * Builds a LifecycleViewModelProvider for an owner, taking the store from the owner cast to
 * ViewModelStoreProvider; an owner that does not implement that interface throws
 * ClassCastException.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewModelProviderFactory {

    public static LifecycleViewModelProvider obtainViewModelProvider(LifecycleOwner owner) {
        return new LifecycleViewModelProvider(owner, ((ViewModelStoreProvider) owner).getViewModelStore());
    }
}
