package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The producers of a fragment's activity-scoped view models (the activity's store, creation
 * extras and default factory). OnboardingFragment2 uses kinds 0 to 2 for OnboardingViewModel and
 * 3 to 5 for PersonaViewModel; both read the hosting activity.
 */
public final class ViewModelLambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public ViewModelLambda(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 3:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
