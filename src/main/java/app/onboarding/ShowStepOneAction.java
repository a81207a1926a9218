package app.onboarding;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.constraintlayout.widget.Group;

import com.norrebex.persona.R;
import com.norrebex.persona.ui.videoonbo.OnboardingVariant;
import com.norrebex.persona.ui.videoonbo.WindowInsetsConstraintLayout;
import com.norrebex.persona.ui.widget.ScalableMutedVideoView;

import app.image.ViewAnimationsKt;
import app.media3.AppUtils;
import app.subscription.binding.OnboardingBinding2;
import app.subscription.binding.OnboardingStep1Binding;

/**
 * Runs the first onboarding step's setup at most once per shared state flag. Later calls return
 * without touching any view.
 */
public final class ShowStepOneAction extends nl.j_2 implements ml.a_2 
{
	public final OnboardingFragment fragment;
	public final nl.r_2 state;

	@Override
	public Object invoke() {
		// The flag is set before any view work, so a repeated or re-entrant call skips the whole
		// setup.
		if (!this.state.a) {
			this.state.a = true;
			OnboardingStep1Binding onboardingStep1Binding = this.fragment.stepOneBinding;
			y2.d_2.h(onboardingStep1Binding);
			Group group = onboardingStep1Binding.groupStep1;
			y2.d_2.i(group, "bindingStep1!!.groupStep1");
			group.setVisibility(0);
			OnboardingBinding2 onboardingBinding = this.fragment.binding;
			y2.d_2.h(onboardingBinding);
			TextSwitcher textSwitcher = onboardingBinding.onboardingTitle;
			y2.d_2.i(textSwitcher, "binding.onboardingTitle");
			// Both title animations are cleared before setText, so the first title appears without
			// sliding. They are put back right after, so later title changes still animate.
			textSwitcher.setInAnimation(null);
			OnboardingBinding2 onboardingBinding2 = this.fragment.binding;
			y2.d_2.h(onboardingBinding2);
			TextSwitcher textSwitcher2 = onboardingBinding2.onboardingTitle;
			y2.d_2.i(textSwitcher2, "binding.onboardingTitle");
			textSwitcher2.setOutAnimation(null);
			OnboardingBinding2 onboardingBinding3 = this.fragment.binding;
			y2.d_2.h(onboardingBinding3);
			TextSwitcher textSwitcher3 = onboardingBinding3.onboardingTitle;
			final OnboardingFragment onboardingFragment = this.fragment;
			textSwitcher3.setText(onboardingFragment.getStepTitle(onboardingFragment.onboardingStep));
			OnboardingBinding2 onboardingBinding4 = this.fragment.binding;
			y2.d_2.h(onboardingBinding4);
			TextSwitcher textSwitcher4 = onboardingBinding4.onboardingTitle;
			y2.d_2.i(textSwitcher4, "binding.onboardingTitle");
			textSwitcher4.setInAnimation(this.fragment.slideInAnimation);
			OnboardingBinding2 onboardingBinding5 = this.fragment.binding;
			y2.d_2.h(onboardingBinding5);
			TextSwitcher textSwitcher5 = onboardingBinding5.onboardingTitle;
			y2.d_2.i(textSwitcher5, "binding.onboardingTitle");
			textSwitcher5.setOutAnimation(this.fragment.slideOutAnimation);
			OnboardingStep1Binding onboardingStep1Binding2 = this.fragment.stepOneBinding;
			y2.d_2.h(onboardingStep1Binding2);
			ImageView imageView = onboardingStep1Binding2.image1;
			y2.d_2.i(imageView, "bindingStep1!!.image1");
			// Forces full opacity on the image, because a transition that ran earlier may have
			// left it faded.
			imageView.setAlpha(1.0f);
			if (this.fragment.variant == OnboardingVariant.VIDEO) {
				OnboardingStep1Binding onboardingStep1Binding3 = this.fragment.stepOneBinding;
				y2.d_2.h(onboardingStep1Binding3);
				ScalableMutedVideoView scalableMutedVideoView = onboardingStep1Binding3.video1;
				y2.d_2.i(scalableMutedVideoView, "bindingStep1!!.video1");
				// The video and the image get the same 8 dp corner rounding.
				ViewAnimationsKt.roundCornersOrDefault(scalableMutedVideoView, AppUtils.dpToPixelsF(8.0f), null, 2);
				OnboardingStep1Binding onboardingStep1Binding4 = this.fragment.stepOneBinding;
				y2.d_2.h(onboardingStep1Binding4);
				ImageView imageView2 = onboardingStep1Binding4.image1;
				y2.d_2.i(imageView2, "bindingStep1!!.image1");
				ViewAnimationsKt.roundCornersOrDefault(imageView2, AppUtils.dpToPixelsF(8.0f), null, 2);
				Context context = this.fragment.requireContext();
				y2.d_2.i(context, "requireContext()");
				String packageName = context.getPackageName();
				StringBuilder sb = new StringBuilder();
				sb.append("android.resource://");
				sb.append(packageName);
				sb.append("/");
				sb.append(R.raw.onbo1);
				String sb2 = sb.toString();

				OnboardingStep1Binding onboardingStep1Binding5 = this.fragment.stepOneBinding;
				y2.d_2.h(onboardingStep1Binding5);
				ScalableMutedVideoView scalableMutedVideoView2 = onboardingStep1Binding5.video1;
				Uri parse = Uri.parse(sb2);
				y2.d_2.i(parse, "Uri.parse(path)");
				scalableMutedVideoView2.setVideoURI(parse);
				OnboardingStep1Binding onboardingStep1Binding6 = this.fragment.stepOneBinding;
				y2.d_2.h(onboardingStep1Binding6);
				onboardingStep1Binding6.video1.setOnPreparedListener(LoopingPlayerPreparedListener.INSTANCE);
			} else {
				OnboardingStep1Binding onboardingStep1Binding7 = this.fragment.stepOneBinding;
				y2.d_2.h(onboardingStep1Binding7);
				ImageView imageView3 = onboardingStep1Binding7.image1;
				final OnboardingFragment onboardingFragment2 = this.fragment;
				// Other variants set up no video and show the resource that getStepVideoRes
				// returns for the current step.
				imageView3.setImageResource(onboardingFragment2.getStepVideoRes(onboardingFragment2.onboardingStep));
			}
			OnboardingBinding2 onboardingBinding6 = this.fragment.binding;
			y2.d_2.h(onboardingBinding6);
			onboardingBinding6.nextButton.setOnClickListener(new OnNextClickListener(this));
			OnboardingFragment onboardingFragment3 = this.fragment;
			// When coming back from step 2 with the container visible and not transparent, the
			// fade-in is skipped. Resetting alpha to 0 there would blink the screen.
			if (onboardingFragment3.previousStep == 2) {
				OnboardingBinding2 onboardingBinding7 = onboardingFragment3.binding;
				y2.d_2.h(onboardingBinding7);
				ViewGroup viewGroup = onboardingBinding7.onboardingContainer;
				y2.d_2.i(viewGroup, "binding.onboardingContainer");
				if (!(viewGroup.getAlpha() == 0.0f)) {
					OnboardingBinding2 onboardingBinding8 = this.fragment.binding;
					y2.d_2.h(onboardingBinding8);
					WindowInsetsConstraintLayout windowInsetsConstraintLayout = onboardingBinding8.onboardingContainer;
					y2.d_2.i(windowInsetsConstraintLayout, "binding.onboardingContainer");
					// Already shown: nothing to animate
					if (windowInsetsConstraintLayout.getVisibility() == 0) {
						return al.o_2.a;
					}
				}
			}
			OnboardingBinding2 onboardingBinding9 = this.fragment.binding;
			y2.d_2.h(onboardingBinding9);
			ViewGroup viewGroup2 = onboardingBinding9.onboardingContainer;
			y2.d_2.i(viewGroup2, "binding.onboardingContainer");
			// Alpha goes to 0 before the view is made visible, so it never shows at full opacity
			// before the fade-in starts.
			viewGroup2.setAlpha(0.0f);
			OnboardingBinding2 onboardingBinding10 = this.fragment.binding;
			y2.d_2.h(onboardingBinding10);
			WindowInsetsConstraintLayout windowInsetsConstraintLayout2 = onboardingBinding10.onboardingContainer;
			y2.d_2.i(windowInsetsConstraintLayout2, "binding.onboardingContainer");
			windowInsetsConstraintLayout2.setVisibility(0);
			OnboardingBinding2 onboardingBinding11 = this.fragment.binding;
			y2.d_2.h(onboardingBinding11);
			WindowInsetsConstraintLayout windowInsetsConstraintLayout3 = onboardingBinding11.onboardingContainer;
			y2.d_2.i(windowInsetsConstraintLayout3, "binding.onboardingContainer");
			ViewAnimationsKt.fadeIn(windowInsetsConstraintLayout3, 0.0f, null, 0L, null, null, 31);
		}
		// Every path returns the same value, whether or not any setup ran.
		return al.o_2.a;
	}

	public ShowStepOneAction(OnboardingFragment fragment, nl.r_2 state) {
		super(0);
		this.fragment = fragment;
		this.state = state;
	}
}
