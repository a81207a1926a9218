/*
 * Zero-argument function whose kind picks the result. Kinds 0 to 2 return the host activity's
 * ViewModelStore, default creation extras or default factory, and any other kind returns the
 * fragment itself. The activity cases go through requireActivity, which throws if the fragment is
 * not attached.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelProviderSupplier extends Lambda implements Function0 {
    public final int kind;
    public final SubscriptionTnVideosFragment fragment;

    public ViewModelProviderSupplier(SubscriptionTnVideosFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
