/*
 * Gives a fragment's lazy view-model lookup access to its hosting activity's objects, chosen by
 * kind.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentViewModelLambda extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentViewModelLambda(Fragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind 0 returns the activity's ViewModelStore and any other value returns its default
        // creation extras; requireActivity throws if the fragment has no activity.
        switch(this.kind) {
            case 0: {
                return this.fragment.requireActivity().getViewModelStore();
            }
            default: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
        }
    }
}
