/*
 * Runnable that animates step two's and step three's views together: fadeIn plays on step two's
 * image and video with the slide-out animation on its description, and fadeOut plays on step
 * three's image and video with the slide-in animation on its description. After 500 ms, if the
 * fragment is still ready, the next button is enabled and the step-two group is handed to
 * BitmapUtils.updateVisibility with false.
 */
package app.onboarding;

import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import app.media3.AppUtils;
import app.subscription.binding.OnboardingBinding2;
import app.subscription.binding.OnboardingStep2Binding;
import app.subscription.binding.OnboardingStep3Binding;
import app.util.BitmapUtils;

public final class Step2AnimationRunner implements Runnable {
	/**
	 * Animation started on step two's image2 and video2.
	 */
	public final Animation fadeIn;
	/**
	 * Animation started on step three's image3 and video3.
	 */
	public final Animation fadeOut;
	public final OnboardingFragment fragment;

	@Override
	public final void run() {
		OnboardingStep2Binding onboardingStep2Binding = this.fragment.stepTwoBinding;
		y2.d_2.h(onboardingStep2Binding);
		onboardingStep2Binding.image2.startAnimation(fadeIn);
		OnboardingStep2Binding onboardingStep2Binding2 = fragment.stepTwoBinding;
		y2.d_2.h(onboardingStep2Binding2);
		onboardingStep2Binding2.description.startAnimation(fragment.slideOutPlainAnimation);
		OnboardingStep2Binding onboardingStep2Binding3 = this.fragment.stepTwoBinding;
		y2.d_2.h(onboardingStep2Binding3);
		onboardingStep2Binding3.video2.startAnimation(fadeIn);
		OnboardingStep2Binding onboardingStep2Binding4 = this.fragment.stepTwoBinding;
		y2.d_2.h(onboardingStep2Binding4);
		ImageView imageView = onboardingStep2Binding4.image2;
		y2.d_2.i(imageView, "bindingStep2!!.image2");
		// Posted on image2's animation timing; the fragment is checked again when it runs, since
		// half a second has passed.
		imageView.postOnAnimationDelayed(new Runnable() {
			@Override
			public final void run() {
				if (AppUtils.isFragmentReady(fragment)) {
					OnboardingBinding2 onboardingBinding2 = fragment.binding;
					y2.d_2.h(onboardingBinding2);
					Button button = onboardingBinding2.nextButton;
					y2.d_2.i(button, "binding.nextButton");
					// The button is enabled only after the delay, so its enabled state is
					// unchanged during the first 500 ms.
					button.setEnabled(true);
					OnboardingStep2Binding onboardingStep2Binding2 = fragment.stepTwoBinding;
					y2.d_2.h(onboardingStep2Binding2);

					Group group = onboardingStep2Binding2.groupStep2;
					// The group may be null, in which case no visibility change is made.
					if (group != null) {
						BitmapUtils.updateVisibility(group, false);
					}
				}
			}
		}, 500L);
		// Step three's animations begin immediately after posting and overlap with step two's.
		OnboardingStep3Binding onboardingStep3Binding = this.fragment.stepThreeBinding;
		y2.d_2.h(onboardingStep3Binding);
		onboardingStep3Binding.image3.startAnimation(fadeOut);
		OnboardingStep3Binding onboardingStep3Binding2 = this.fragment.stepThreeBinding;
		y2.d_2.h(onboardingStep3Binding2);
		onboardingStep3Binding2.description.startAnimation(fragment.slideInPlainAnimation);
		OnboardingStep3Binding onboardingStep3Binding3 = this.fragment.stepThreeBinding;
		y2.d_2.h(onboardingStep3Binding3);
		onboardingStep3Binding3.video3.startAnimation(fadeOut);
	}

	public Step2AnimationRunner(OnboardingFragment fragment, Animation fadeIn, Animation fadeOut) {
		this.fragment = fragment;
		this.fadeIn = fadeIn;
		this.fadeOut = fadeOut;
	}
}
