/*
 * Click handler that ignores its view, sets the fragment's onboardingStep to 4, and only then
 * calls OnboardingFragment.updateStep.
 */
package app.onboarding;

import android.view.View;

public final class StepFourClickListener implements View.OnClickListener {
	public final OnboardingFragment fragment;

	@Override
	public final void onClick(View view) {
		this.fragment.onboardingStep = 4;
		OnboardingFragment.updateStep(this.fragment);
	}

	public StepFourClickListener(OnboardingFragment fragment) {
		this.fragment = fragment;
	}
}
