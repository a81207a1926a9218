/*
 * One Function0 class serves several lazy providers for a fragment, chosen by kind: 0 returns the
 * host activity's ViewModelStore, 1 its default creation extras, 2 its default factory, and any
 * other value the fragment itself. Kinds 0 to 2 call requireActivity, which throws
 * IllegalStateException when the fragment is not attached.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentOwnerLambda extends Lambda implements Function0 {
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;

    public FragmentOwnerLambda(androidx.fragment.app.Fragment paywallFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = paywallFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        androidx.fragment.app.Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
