/*
 * Helpers built on a process-wide DataHolder that is created on first use. getViewModel keeps a
 * single HostFragment in the holder's tertiary slot, and awaitUnit turns any finished fetch into
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public abstract class ViewModelUtils {
    public static final Object awaitUnit(ResultState2 state, String key, kotlin.coroutines.Continuation continuation) {
        Object result = state.fetch(key, new ConstSpec(22), continuation);
        // The suspension marker is passed through so the coroutine can suspend; any completed
        // value is replaced by Unit.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static HostFragment getViewModel(androidx.fragment.app.Fragment fragment) {
        HostFragment result;
        // The HostFragment is created and added only once; later calls return the stored instance
        // even when a different fragment is passed.
        if ((HostFragment) getInstance().tertiary == null) {
            result = new HostFragment();
            // The new HostFragment is added through a child fragment transaction of the given
            // fragment before it is stored.
            AsciiUtils.runChildFragmentTransaction(
                    fragment, new PermissionRequestAction(result, 0)
            );
            getInstance().tertiary = result;
        } else {
            result = (HostFragment) getInstance().tertiary;
            result.getClass();
        }

        return result;
    }

    public static DataHolder getInstance() {
        DataHolder registry = DataHolder.permissionState;
        // The holder is created on the first call and stored in DataHolder.permissionState, and
        // later calls return that same holder.
        if (registry == null) {
            registry = new DataHolder(11);
            DataHolder.permissionState = registry;
        }
        return registry;
    }
}
