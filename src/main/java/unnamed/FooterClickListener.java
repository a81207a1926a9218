package unnamed;

import android.view.View;

/**
 * The footer buttons of the LN onboarding: 0 opens the terms of use, 1 the privacy policy, and 2,
 * the try button, goes on to the subscription step (where the try button is switched off).
 */
public final class FooterClickListener implements View.OnClickListener {
    public final OnboardingFragment fragment;
    public final int kind;

    public FooterClickListener(OnboardingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AppHelper.openUrl(fragment.requireContext(), fragment.getString(StringResourceIds.link_terms_of_use));
                return;
            case 1:
                AppHelper.openUrl(fragment.requireContext(), fragment.getString(StringResourceIds.link_privacy_policy));
                return;
            default:
                fragment.currentStep = ScreenType.SUBSCRIPTION;
                fragment.updateStep();
        }
    }
}
