package androidx.fragment.app;

import java.util.List;

/**
 * Read access to FragmentManager's package-private mBackStackChangeListeners, for the copy of
 * FragmentManager's cancelBackStackTransition runnable (SubscriptionRunnable kind 0).
 */
public final class BackStackListeners {
    private BackStackListeners() {
    }

    public static List<FragmentManager.OnBackStackChangedListener> of(FragmentManager fragmentManager) {
        return fragmentManager.mBackStackChangeListeners;
    }
}
