package unnamed;

import android.view.View;

/**
 * The onboarding's next button: each kind moves on from the step that set it and asks the
 * fragment to show the new step. Kind 1 follows WELCOME, 3 POPULAR_AI_FEATURES, 0
 * NEW_AI_FEATURES, and 2 OTHER_AI_FEATURES, after which the subscription step ends the onboarding.
 */
public final class OnboardingClickListener implements View.OnClickListener {
    public final OnboardingFragment fragment;
    public final int kind;

    public OnboardingClickListener(OnboardingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.currentStep = ScreenType.OTHER_AI_FEATURES;
                break;
            case 1:
                fragment.currentStep = ScreenType.POPULAR_AI_FEATURES;
                break;
            case 3:
                fragment.currentStep = ScreenType.NEW_AI_FEATURES;
                break;
            default:
                fragment.currentStep = ScreenType.SUBSCRIPTION;
                break;
        }
        fragment.updateStep();
    }
}
