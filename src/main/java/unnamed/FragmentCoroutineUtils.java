/*
 * Launches action in a coroutine tied to a fragment's view lifecycle, dispatched on the main
 * dispatcher's immediate variant.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;

public abstract class FragmentCoroutineUtils {
    public static final void launchOnViewLifecycle(androidx.fragment.app.Fragment fragment, Function0 action) {
        // Fails with NullPointerException right away if fragment is null.
        fragment.getClass();
        LifecycleOwner lifecycleOwner = (LifecycleOwner) fragment.getViewLifecycleOwnerLiveData().getValue();
        // The view lifecycle owner is null while the fragment has no view, and then nothing is
        // launched.
        if (lifecycleOwner == null) {
            return;
        }
        LifecycleScope scope = LifecycleScopes.scopeOf(lifecycleOwner.getLifecycle());
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineLauncher2.launch(scope, Dispatchers.getMain().getImmediate(), null, new MultiCaseCoroutine(fragment, action, null, 5), 2);
    }
}
