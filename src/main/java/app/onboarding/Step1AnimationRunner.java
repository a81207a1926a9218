/*
 * Runnable that starts animations on step one's and step two's views in a single pass: fadeIn goes
 * to step one's image and video while its description gets the fragment's slide-out animation, and
 * fadeOut goes to step two's image and video while that description gets the slide-in animation. A
 * task posted 500 ms later on step one's image enables the next button and passes the step-one
 * group to BitmapUtils.updateVisibility.
 */
package app.onboarding;

import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import app.media3.AppUtils;
import app.subscription.binding.OnboardingBinding2;
import app.subscription.binding.OnboardingStep1Binding;
import app.subscription.binding.OnboardingStep2Binding;
import app.util.BitmapUtils;

public final class Step1AnimationRunner implements Runnable {
	/**
	 * Animation started on step one's image1 and video1.
	 */
	public final Animation fadeIn;
	/**
	 * Animation started on step two's image2 and video2.
	 */
	public final Animation fadeOut;
	public final OnboardingFragment fragment;

	@Override
	public final void run() {
		OnboardingStep1Binding onboardingStep1Binding = this.fragment.stepOneBinding;
		y2.d_2.h(onboardingStep1Binding);
		onboardingStep1Binding.image1.startAnimation(fadeIn);
		OnboardingStep1Binding onboardingStep1Binding2 = this.fragment.stepOneBinding;
		y2.d_2.h(onboardingStep1Binding2);
		onboardingStep1Binding2.video1.startAnimation(fadeIn);
		OnboardingStep1Binding onboardingStep1Binding3 = this.fragment.stepOneBinding;
		y2.d_2.h(onboardingStep1Binding3);
		onboardingStep1Binding3.description.startAnimation(fragment.slideOutPlainAnimation);
		OnboardingStep1Binding onboardingStep1Binding4 = this.fragment.stepOneBinding;
		y2.d_2.h(onboardingStep1Binding4);
		ImageView imageView = onboardingStep1Binding4.image1;
		y2.d_2.i(imageView, "bindingStep1!!.image1");
		// The delayed task is posted on image1's animation timing, 500 ms after these animations
		// begin, and does nothing unless AppUtils.isFragmentReady accepts the fragment by then.
		imageView.postOnAnimationDelayed(new Runnable() {
			@Override
			public final void run() {
				if (AppUtils.isFragmentReady(Step1AnimationRunner.this.fragment)) {
					OnboardingBinding2 onboardingBinding2 = Step1AnimationRunner.this.fragment.binding;
					y2.d_2.h(onboardingBinding2);
					Button button = onboardingBinding2.nextButton;
					y2.d_2.i(button, "binding.nextButton");
					// Enabling only here keeps the next button's enabled state unchanged for the
					// first 500 ms of the transition.
					button.setEnabled(true);
					OnboardingStep1Binding onboardingStep1Binding22 = Step1AnimationRunner.this.fragment.stepOneBinding;
					y2.d_2.h(onboardingStep1Binding22);

					Group group = onboardingStep1Binding22.groupStep1;
					// A null group is skipped; otherwise false is passed as its visibility.
					if (group != null) {
						BitmapUtils.updateVisibility(group, false);
					}
				}
			}
		}, 500L);
		// Step two's animations start right after posting, not after the delay, so both steps
		// animate at the same time.
		OnboardingStep2Binding onboardingStep2Binding = this.fragment.stepTwoBinding;
		y2.d_2.h(onboardingStep2Binding);
		onboardingStep2Binding.image2.startAnimation(fadeOut);
		OnboardingStep2Binding onboardingStep2Bindin2 = this.fragment.stepTwoBinding;
		y2.d_2.h(onboardingStep2Bindin2);
		onboardingStep2Bindin2.video2.startAnimation(fadeOut);
		OnboardingStep2Binding onboardingStep2Bind32 = this.fragment.stepTwoBinding;
		y2.d_2.h(onboardingStep2Bind32);
		onboardingStep2Bind32.description.startAnimation(this.fragment.slideInPlainAnimation);
	}

	public Step1AnimationRunner(OnboardingFragment fragment, Animation fadeIn, Animation fadeOut) {
		this.fragment = fragment;
		this.fadeIn = fadeIn;
		this.fadeOut = fadeOut;
	}
}
