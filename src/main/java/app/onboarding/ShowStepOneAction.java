/*
 * Shows onboarding step one once per shared flag: it reveals the step's views, sets the title
 * without a fade, prepares either a looping rounded video or a plain image depending on the
 * fragment's media variant, wires the next button, and fades the container in unless it is already
 * showing. Repeated calls that share the same BooleanRef do nothing after the first.
 */
package app.onboarding;

import android.net.Uri;
import android.view.View;
import android.widget.TextSwitcher;

import androidx.constraintlayout.widget.Group;

import com.norrebex.gradient.photo.ui.core.view.MorphImageView;
import com.norrebex.persona.ui.videoonbo.WindowInsetsConstraintLayout;
import com.norrebex.persona.ui.widget.ScalableMutedVideoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import unnamed.DimensionUtils;
import unnamed.MediaKind;
import unnamed.OnboardingClickListener;
import unnamed.OnboardingFragment;
import unnamed.RawResourceIds;
import unnamed.ViewAnimations;

public final class ShowStepOneAction implements Function0<Object> {
	public final OnboardingFragment fragment;
	public final Ref.BooleanRef state;

	@Override
	public Object invoke() {
		// The flag is set before any view work, so a second call sharing the same ref returns at
		// once, even if this one is still running.
		if (!this.state.element) {
			this.state.element = true;
			((Group) this.fragment.stepOneViews.group).setVisibility(View.VISIBLE);
			TextSwitcher textSwitcher = this.fragment.binding.onboardingTitle;
			// Clearing both animations first makes the initial title appear instantly; the fade
			// animations are restored right after so that later title changes animate.
			textSwitcher.setInAnimation(null);
			textSwitcher.setOutAnimation(null);
			this.fragment.setStepTitle(textSwitcher, this.fragment.currentStep);
			textSwitcher.setInAnimation(this.fragment.enterFadeAnimation);
			textSwitcher.setOutAnimation(this.fragment.exitFadeAnimation);
			MorphImageView imageView = (MorphImageView) this.fragment.stepOneViews.image;
			imageView.setAlpha(1.0f);
			if (this.fragment.currentVariant == MediaKind.VIDEO) {
				ScalableMutedVideoView scalableMutedVideoView = (ScalableMutedVideoView) this.fragment.stepOneViews.video;
				ViewAnimations.clipToRoundedOutline(scalableMutedVideoView, DimensionUtils.dpToPx(8.0f));
				ViewAnimations.clipToRoundedOutline(imageView, DimensionUtils.dpToPx(8.0f));
				// The video is addressed as an android.resource URI built from the app's package
				// name and the raw resource id.
				scalableMutedVideoView.setVideoURI(Uri.parse("android.resource://" + this.fragment.requireContext().getPackageName() + "/" + RawResourceIds.vid1));
				// Playback is deferred to the prepared callback, which loops and starts the player
				// once it is ready.
				scalableMutedVideoView.setOnPreparedListener(VideoLoopPreparedListener.INSTANCE);
			} else {
				// Other variants set up no video and show the step's image.
				this.fragment.assertKnownVariant();
				imageView.setImageResource(0);
			}
			// A fresh OnboardingClickListener bound to this fragment with argument 1 replaces any
			// earlier click handler on the next button.
			this.fragment.binding.nextButton.setOnClickListener(new OnboardingClickListener(this.fragment, 1));
			WindowInsetsConstraintLayout container = this.fragment.binding.onboardingContainer;
			// With the container visible and not transparent, the fade-in is skipped. Resetting
			// alpha to 0 there would blink the screen.
			if (container.getAlpha() != 0.0f && container.getVisibility() == View.VISIBLE) {
				return Unit.INSTANCE;
			}
			// Alpha is zeroed before the view becomes visible, so the container never flashes at
			// full opacity before the fade starts.
			container.setAlpha(0.0f);
			container.setVisibility(View.VISIBLE);
			ViewAnimations.fadeIn(container, 0.0f, 0L, null, null, 31);
		}
		return Unit.INSTANCE;
	}

	public ShowStepOneAction(OnboardingFragment fragment, Ref.BooleanRef state) {
		this.fragment = fragment;
		this.state = state;
	}
}
