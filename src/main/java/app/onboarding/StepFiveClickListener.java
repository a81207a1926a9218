/*
 * Click handler that ignores its view, sets the fragment's onboardingStep to 5, and only then
 * calls OnboardingFragment.updateStep.
 */
package app.onboarding;

import android.view.View;

public final class StepFiveClickListener implements View.OnClickListener {
	public final OnboardingFragment fragment;

	@Override
	public final void onClick(View view) {
		this.fragment.onboardingStep = 5;
		OnboardingFragment.updateStep(this.fragment);
	}

	public StepFiveClickListener(OnboardingFragment fragment) {
		this.fragment = fragment;
	}
}
