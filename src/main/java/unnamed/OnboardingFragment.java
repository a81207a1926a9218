/*
 * Runs a multi-step onboarding screen inside a fragment: onCreateView picks a layout from the
 * "variant" argument, onViewCreated and bindSteps look up every required view, and setUpScreen
 * wires listeners and animations and then shows the first step. After that, updateStep is the
 * single place that turns currentStep into visible state: step media, title text, try-button tint,
 * page indicator, analytics, and finally the subscription view. The state shared by these methods
 * is currentStep, currentVariant and the binding and step holders. The holders are valid only
 * between onViewCreated and onDestroyView. Each step branch installs a new next-button click
 * listener, and that listener is what moves the flow on.
 */
package unnamed;

import kotlin.Lazy;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.norrebex.gradient.photo.ui.core.view.CircleDotsIndicator;
import com.norrebex.gradient.photo.ui.core.view.MorphImageView;
import com.norrebex.persona.ui.MainActivity;
import com.norrebex.persona.ui.subscriptions.view.ProxySubscriptionView;
import com.norrebex.persona.ui.videoonbo.WindowInsetsConstraintLayout;
import com.norrebex.persona.ui.widget.ScalableMutedVideoView;

import app.onboarding.SecondVideoLoopListener;
import app.onboarding.SetAutoPlayAction;
import app.onboarding.ShowStepOneAction;
import app.onboarding.ThirdVideoLoopListener;
import app.onboarding.VideoLoopPreparedListener;

import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.GlobalScope;


public final class OnboardingFragment extends BaseMvpFragment {
    /**
     * Built in onViewCreated from views that were all found non-null, and set back to null in
     * onDestroyView. updateStep, setUpScreen and tintStepButton dereference it with no null check,
     * so they must only run while the view exists.
     */
    public OnboardingBinding binding;
    /**
     * Holder for step one's views, filled first by bindSteps from the bg1, groupStep1, image1 and
     * video1 ids. Step ordinals 3, 4 and 6 hide its group, and ordinal 2 releases its video.
     */
    public OnboardingStepBinding stepOneViews;
    /**
     * Bound from bg2, groupStep2, image2 and video2. Shown at step ordinal 2, and its video is
     * released when ordinal 3 is reached.
     */
    public MediaItemViewHolder stepTwoViews;
    /**
     * Bound from bg3, groupStep4, image4 and video3, and shown at step ordinal 3. stepFourAViews
     * (bg4, groupStep4a, image4a, video4) is shown at ordinal 4 and slid out at ordinal 6.
     */
    public MediaItemViewHolder stepFourViews;
    public MediaItemViewHolder stepFourAViews;
    public Animation enterFadeAnimation;
    public Animation exitFadeAnimation;
    public Animation enterAnimation;
    /**
     * Loaded in setUpScreen. updateStep's ordinal 6 branch plays this animation on the step four-A
     * background, so that branch depends on setUpScreen having run first.
     */
    public Animation exitAnimation;
    public boolean hasAnimated;
    /**
     * Set to false by updateStep on every LN step change.
     */
    public boolean shouldResumeVideo;
    /**
     * Resolved through FragmentAction mode 0 on the first getValue. updateStep and setUpScreen
     * cast the result to MainActivity and act only when it is non-null.
     */
    public final Lazy mainActivity = LazyFactory.create(new FragmentAction(this, 0));
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     * onDestroyView empties its queue.
     */
    public final Handler handler = new Handler();
    public final Router featureFlags = BitmapUtils.getExifCache();
    /**
     * Obtained once per fragment instance when it is constructed. It receives the
     * onboarding-started event, the event built from factory mode 25 and one step event per
     * updateStep call whose step code is above zero.
     */
    public final AnalyticsTracker4 analyticsTracker = BitmapUtils.getSubscriptionConfig();
    /**
     * Cast to EditablePrefs wherever it is written. setUpScreen writes "is_onboarding_shown" and
     * updateStep's ordinal 6 branch writes "is_onboarding_completed".
     */
    public final PrefsStore preferenceStore = BitmapUtils.getAccountStore();
    /**
     * updateStep calls checkPro on this with a SetAutoPlayAction each time step ordinal 2 is
     * entered.
     */
    public final PurchaseManager2 purchaseManager = AppGraph.taskRunner();
    /**
     * Starts at WELCOME. updateStep reads two separate values from it: the code field for
     * analytics and the ordinal for choosing a branch.
     */
    public ScreenType currentStep = ScreenType.WELCOME;
    public final PlaybackMode playbackMode = PlaybackMode.OFF;
    /**
     * Defaults to VIDEO and is replaced in onCreateView when the "variant" argument names a
     * MediaKind constant. It selects the layout, the title style and the LN-only button and
     * indicator animations.
     */
    public MediaKind currentVariant = MediaKind.VIDEO;

    /**
     * Back is consumed on the subscription step and passed on elsewhere.
     */
    @Override
    public final boolean onBackPressed() {
        return currentStep == ScreenType.SUBSCRIPTION;
    }

    /**
     * Passes through only for variant ordinals 0 and 1, and hands any other ordinal to
     * Errors.unexpectedBranch. The step branches of updateStep call it in their non-VIDEO path
     * before setting resource id 0 on the step image.
     */
    public final void assertKnownVariant() {
        int ordinal = currentVariant.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            Errors.unexpectedBranch();
        }
    }

    /**
     * Moves the UI to currentStep. Only a step index above 0 sends a step event. For LN, every
     * call also advances the page indicator and tints the try button for the step as enabled.
     * Ordinal 1 shows step one. Ordinals 2, 3 and 4 show that step's media and swap the
     * next-button listener. Ordinal 6 completes onboarding and shows the subscription view. Any
     * other ordinal does nothing past the shared LN part.
     */
    public final void updateStep() {
        // The analytics index comes from the step's code field, not its ordinal. A step whose code
        // is 0 or negative therefore still changes the UI but sends no event.
        int stepIndex = currentStep.code;
        if (stepIndex > 0) {
            // The event carries the step code, the constant 2 and the variant's enum name, for
            // example "LN".
            OnboardingStepEvent stepEvent = new OnboardingStepEvent(stepIndex, 2, currentVariant.name());
            analyticsTracker.trackEvent(stepEvent);
        }
        // Runs on every call for the LN variant, before the ordinal switch, so even steps with no
        // branch of their own move the indicator and retint the button.
        if (currentVariant == MediaKind.LN) {
            shouldResumeVideo = false;
            tintStepButton(currentStep, false);
            // The indicator advances by one from its current position rather than being set from
            // the step. Calling updateStep twice for the same step therefore moves it two dots.
            binding.pageIndicator.setCurrentItem(binding.pageIndicator.getPosition() + 1);
        }
        // Ordinal 1 goes to the else branch at the end, and 2, 3, 4 and 6 each return from their
        // own block. Ordinal 0, 5 and higher ordinals fall out of the method here.
        int ordinal = currentStep.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                SetAutoPlayAction action = new SetAutoPlayAction(this);
                // The purchase check starts before any view change for step ordinal 2, and the
                // SetAutoPlayAction is handed over as its callback.
                purchaseManager.checkPro(action);
                if (currentVariant == MediaKind.LN) {
                    // Made VISIBLE (0) at alpha 0 so that it takes part in layout and its measured
                    // width can size the next button's margin. It stays unseen until the width
                    // animation's end action runs.
                    binding.tryButton.setAlpha(0.0F);
                    binding.tryButton.setVisibility(0);
                    MaterialButton nextButton = binding.nextButton;
                    ViewGroup.LayoutParams layoutParams = binding.nextButton.getLayoutParams();
                    // Both start-margin reads use the next button's layout params, and a parent
                    // whose params are not MarginLayoutParams yields 0 for each.
                    int marginStart = layoutParams instanceof ViewGroup.MarginLayoutParams
                            ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart() : 0;
                    ViewGroup.LayoutParams layoutParams1 = binding.nextButton.getLayoutParams();
                    int marginStart1 = layoutParams1 instanceof ViewGroup.MarginLayoutParams
                            ? ((ViewGroup.MarginLayoutParams) layoutParams1).getMarginStart() : 0;
                    int tryButtonEnd = binding.tryButton.getMeasuredWidth() + marginStart1;
                    // The next button keeps its start margin, and its end margin becomes the try
                    // button's measured width plus that start margin plus 16dp. For example, with
                    // a 24 px start margin, a 200 px try button and 16dp = 32 px, the end margin
                    // is 256 px.
                    ViewMargins.setHorizontalMargins(nextButton, marginStart, DimensionUtils.dpToPx(16) + tryButtonEnd);

                    MaterialButton cornerButton = binding.nextButton;
                    ViewConsumer cornerStart = new ViewConsumer(11);
                    ViewConsumer cornerEnd = new ViewConsumer(12);
                    // All four next-button animators run in parallel for config_shortAnimTime with
                    // a linear interpolator. Each one gets a ViewAnimatorListener2 in mode 1 with
                    // its own start and end callbacks. This one feeds floats from 18 down to 0
                    // into ButtonAnimationUpdateListener mode 1.
                    ValueAnimator cornerAnimator = ValueAnimator.ofFloat(18.0F, 0.0F);
                    cornerAnimator.setDuration(cornerButton.getResources().getInteger(android.R.integer.config_shortAnimTime));
                    cornerAnimator.addUpdateListener(new ButtonAnimationUpdateListener(cornerButton, 1));
                    cornerAnimator.setInterpolator(new LinearInterpolator());
                    cornerAnimator.addListener(new ViewAnimatorListener2(1, cornerButton, cornerStart, cornerEnd));
                    cornerAnimator.start();

                    MaterialButton colorButton = binding.nextButton;
                    ViewConsumer colorStart = new ViewConsumer(13);
                    ViewConsumer colorEnd = new ViewConsumer(14);
                    // ArgbEvaluator splits the int into four ARGB bytes. -1 has every byte at 0xFF
                    // and 0 has every byte at zero, so each channel, alpha included, falls from
                    // 255 to 0 over the run. ButtonAnimationUpdateListener mode 0 receives each
                    // value.
                    ValueAnimator colorAnimator = ValueAnimator.ofInt(-1, 0);
                    colorAnimator.setEvaluator(new ArgbEvaluator());
                    colorAnimator.setDuration(colorButton.getResources().getInteger(android.R.integer.config_shortAnimTime));
                    colorAnimator.addUpdateListener(new ButtonAnimationUpdateListener(colorButton, 0));
                    colorAnimator.setInterpolator(new LinearInterpolator());
                    colorAnimator.addListener(new ViewAnimatorListener2(1, colorButton, colorStart, colorEnd));
                    colorAnimator.start();

                    View paddingView = binding.nextButton;
                    // Animates an int from 8dp down to 0 through ViewAnimationUpdateListener mode
                    // 9. At density 2 that is 16 px to 0 px.
                    int[] paddingValues = {DimensionUtils.dpToPx(8), DimensionUtils.dpToPx(0)};
                    ViewConsumer paddingStart = new ViewConsumer(6);
                    ViewConsumer paddingEnd = new ViewConsumer(7);
                    ValueAnimator paddingAnimator = ValueAnimator.ofInt(paddingValues);
                    paddingAnimator.setDuration(paddingView.getResources().getInteger(android.R.integer.config_shortAnimTime));
                    paddingAnimator.addUpdateListener(new ViewAnimationUpdateListener(9, paddingView));
                    paddingAnimator.setInterpolator(new LinearInterpolator());
                    paddingAnimator.addListener(new ViewAnimatorListener2(1, paddingView, paddingStart, paddingEnd));
                    paddingAnimator.start();

                    View widthView = binding.nextButton;
                    // The width goes from the button's current measured width to 56dp.
                    // OnboardingAction 1, which fades the try button in, is handed to the end
                    // listener.
                    int[] widthValues = new int[2];
                    widthValues[0] = binding.nextButton.getMeasuredWidth();
                    widthValues[1] = DimensionUtils.dpToPx(56);
                    OnboardingAction widthEndAction = new OnboardingAction(this, 1);
                    ViewConsumer widthStart = new ViewConsumer(1);
                    ValueAnimator widthAnimator = ValueAnimator.ofInt(widthValues);
                    widthAnimator.setDuration(widthView.getResources().getInteger(android.R.integer.config_shortAnimTime));
                    widthAnimator.addUpdateListener(new LayoutParamsUpdateListener(0, widthView));
                    widthAnimator.setInterpolator(new LinearInterpolator());
                    widthAnimator.addListener(new ViewAnimatorListener2(1, widthView, widthStart, widthEndAction));
                    widthAnimator.start();

                    // The footer text views and divider fade out while the page indicator takes
                    // their place.
                    ViewAnimations.fadeOut(binding.termsOfUseButton, 0.0F, 0L, null, null, 31);
                    ViewAnimations.fadeOut(binding.privacyPolicyButton, 0.0F, 0L, null, null, 31);
                    ViewAnimations.fadeOut(binding.div2, 0.0F, 0L, null, null, 31);
                    // Alpha is set to 0 before the indicator becomes VISIBLE, so fadeIn starts
                    // from transparent instead of the view flashing at full opacity for a frame.
                    binding.pageIndicator.setAlpha(0.0F);
                    binding.pageIndicator.setVisibility(0);
                    ViewAnimations.fadeIn(binding.pageIndicator, 0.0F, 0L, null, null, 31);
                }
                // The next button is disabled at the start of every step transition. This method
                // does not re-enable it.
                binding.nextButton.setEnabled(false);
                MediaItemViewHolder stepViews = stepTwoViews;
                if (currentVariant == MediaKind.VIDEO) {
                    ViewAnimations.clipToRoundedOutline(stepViews.video, DimensionUtils.dpToPx(8.0F));
                    ViewAnimations.clipToRoundedOutline(stepTwoViews.image, DimensionUtils.dpToPx(8.0F));
                    stepTwoViews.video.setVideoURI(Uri.parse("android.resource://" + requireContext().getPackageName() + "/" + RawResourceIds.vid2));
                    stepTwoViews.video.setOnPreparedListener(SecondVideoLoopListener.INSTANCE);
                } else {
                    MorphImageView image = stepViews.image;
                    assertKnownVariant();
                    // In the non-VIDEO path, the image gets resource id 0 instead of any media.
                    image.setImageResource(0);
                }
                stepTwoViews.group.setVisibility(0);
                setStepTitle(binding.onboardingTitle, currentStep);
                // Each step installs its own next-button listener: mode 3 here, mode 0 at ordinal
                // 3 and mode 2 at ordinal 4. The click that follows a step is therefore handled by
                // the listener chosen for that step.
                binding.nextButton.setOnClickListener(new OnboardingClickListener(this, 3));
                Animation enter = AnimationUtils.loadAnimation(getContext(), AnimationResources.slide_from_right_with_alpha);
                Animation exit = AnimationUtils.loadAnimation(getContext(), AnimationResources.slide_to_left_with_fade_out);
                // The slide-out and slide-in start on the next animation frame, after the group
                // and title changes above have been applied. If the view is already gone, nothing
                // is posted.
                View view = getView();
                if (view != null) {
                    view.postOnAnimation(new AnimationStarter(this, exit, enter, 0));
                }
                ((ScalableMutedVideoView) stepOneViews.video).release();
                ((ScalableMutedVideoView) stepOneViews.video).setOnPreparedListener(null);
                return;
            }
            if (ordinal == 3) {
                // Step ordinal 3 hides the step one group, shows stepFourViews with raw video
                // vid3, and then releases step two's video.
                binding.nextButton.setEnabled(false);
                ((Group) stepOneViews.group).setVisibility(8);
                MediaItemViewHolder stepViews = stepFourViews;
                if (currentVariant == MediaKind.VIDEO) {
                    ViewAnimations.clipToRoundedOutline(stepViews.video, DimensionUtils.dpToPx(8.0F));
                    ViewAnimations.clipToRoundedOutline(stepFourViews.image, DimensionUtils.dpToPx(8.0F));
                    stepFourViews.video.setVideoURI(Uri.parse("android.resource://" + requireContext().getPackageName() + "/" + RawResourceIds.vid3));
                    stepFourViews.video.setOnPreparedListener(ThirdVideoLoopListener.INSTANCE);
                } else {
                    MorphImageView image = stepViews.image;
                    assertKnownVariant();
                    image.setImageResource(0);
                }
                stepFourViews.group.setVisibility(0);
                setStepTitle(binding.onboardingTitle, currentStep);
                binding.nextButton.setOnClickListener(new OnboardingClickListener(this, 0));
                Animation enter = AnimationUtils.loadAnimation(getContext(), AnimationResources.slide_from_right_with_alpha);
                Animation exit = AnimationUtils.loadAnimation(getContext(), AnimationResources.slide_to_left_with_fade_out);
                View view = getView();
                if (view != null) {
                    view.postOnAnimation(new AnimationStarter(this, exit, enter, 1));
                }
                stepTwoViews.video.release();
                stepTwoViews.video.setOnPreparedListener(null);
                return;
            }
            if (ordinal == 4) {
                // Step ordinal 4 hides the groups of steps one and two, shows stepFourAViews with
                // raw video vid4, and then releases the stepFourViews video.
                binding.nextButton.setEnabled(false);
                ((Group) stepOneViews.group).setVisibility(8);
                stepTwoViews.group.setVisibility(8);
                MediaItemViewHolder stepViews = stepFourAViews;
                if (currentVariant == MediaKind.VIDEO) {
                    ViewAnimations.clipToRoundedOutline(stepViews.video, DimensionUtils.dpToPx(8.0F));
                    ViewAnimations.clipToRoundedOutline(stepFourAViews.image, DimensionUtils.dpToPx(8.0F));
                    stepFourAViews.video.setVideoURI(Uri.parse("android.resource://" + requireContext().getPackageName() + "/" + RawResourceIds.vid4));
                    stepFourAViews.video.setOnPreparedListener(VideoLoopPreparedListener.INSTANCE);
                } else {
                    MorphImageView image = stepViews.image;
                    assertKnownVariant();
                    image.setImageResource(0);
                }
                stepFourAViews.group.setVisibility(0);
                setStepTitle(binding.onboardingTitle, currentStep);
                binding.nextButton.setOnClickListener(new OnboardingClickListener(this, 2));
                Animation enter = AnimationUtils.loadAnimation(getContext(), AnimationResources.slide_from_right_with_alpha);
                Animation exit = AnimationUtils.loadAnimation(getContext(), AnimationResources.slide_to_left_with_fade_out);
                View view = getView();
                if (view != null) {
                    view.postOnAnimation(new AnimationStarter(this, exit, enter, 2));
                }
                stepFourViews.video.release();
                stepFourViews.video.setOnPreparedListener(null);
                return;
            }
            if (ordinal == 6) {
                ((EditablePrefs) preferenceStore).putBoolean2("is_onboarding_completed", true);
                Animation enter = AnimationUtils.loadAnimation(getContext(), AnimationResources.slide_from_right_with_alpha);
                Animation exit = AnimationUtils.loadAnimation(getContext(), AnimationResources.slide_to_left_with_fade_out);
                if (currentVariant == MediaKind.LN) {
                    // For LN, the try button loses its click listener and is disabled before it
                    // fades, so a tap during the fade does nothing. The onboarding container uses
                    // the medium animation time, while the other views fade over the short time.
                    binding.tryButton.setOnClickListener(null);
                    binding.tryButton.setEnabled(false);
                    ViewAnimations.fadeOut(binding.tryButton, 0.0F, 0L, null, null, 31);
                    ViewAnimations.fadeOut(binding.pageIndicator, 0.0F, 0L, null, null, 31);
                    ViewAnimations.fadeOut(binding.galleryShadow, 0.0F, 0L, null, null, 31);
                    // The container call keeps the medium animation time (mask bit 4 clear); the
                    // other fadeOut calls take the short animation time.
                    ViewAnimations.fadeOut(binding.onboardingContainer, 0.0F,
                            getResources().getInteger(android.R.integer.config_mediumAnimTime), null, null, 27);
                }
                // Both the real and the fake next buttons are disabled and the real one loses its
                // listener. After this point no next click can call updateStep again.
                binding.nextButton.setOnClickListener(null);
                binding.nextButton.setEnabled(false);
                binding.fakeNextButton.setEnabled(false);
                ((Group) stepOneViews.group).setVisibility(8);
                stepTwoViews.group.setVisibility(8);
                stepFourViews.group.setVisibility(8);
                binding.subscriptionContainer.setVisibility(0);
                setStepTitle(binding.onboardingTitle, currentStep);
                // INVISIBLE (4) hides the logo but keeps its layout space, so the views
                // constrained to it do not move.
                binding.logo.setVisibility(4);
                // The fake next button becomes fully opaque while the real button and its two
                // under-views fade out.
                binding.fakeNextButton.setAlpha(1.0F);
                ViewAnimations.fadeOut(binding.nextButton, 0.0F, 0L, null, null, 31);
                ViewAnimations.fadeOut(binding.nextButtonUnderView1, 0.0F, 0L, null, null, 31);
                ViewAnimations.fadeOut(binding.nextButtonUnderView2, 0.0F, 0L, null, null, 31);
                // The background plays the shared exitAnimation field, while the video and image
                // share the exit instance loaded in this call.
                stepFourAViews.background.startAnimation(exitAnimation);
                stepFourAViews.video.startAnimation(exit);
                stepFourAViews.image.startAnimation(exit);
                // StepAnimationListener mode 0 is set on the exit animation and mode 1 on the
                // enter animation. They are attached right after the start calls, within the same
                // frame.
                exit.setAnimationListener(new StepAnimationListener(this, 0));
                binding.subscriptionContainer.startAnimation(enter);
                if (enter != null) {
                    enter.setAnimationListener(new StepAnimationListener(this, 1));
                }
                // Only the step four-A video's prepared listener is cleared here. Unlike the
                // earlier steps, its video is not released in this branch.
                stepFourAViews.video.setOnPreparedListener(null);
                return;
            }
        } else {
            // Step one is shown (ShowStepOneAction, once per flag) only if the activity lookup
            // returns a MainActivity; otherwise ordinal 1 does nothing.
            Ref.BooleanRef target = new Ref.BooleanRef();
            if ((MainActivity) mainActivity.getValue() != null) {
                new ShowStepOneAction(this, target).invoke();
            }
        }
    }

    /**
     * Sets the switcher's text for the given step under the current variant. LN builds a two-part
     * styled spannable, and the other variants set a plain title string or "\n". The switcher must
     * already have a view factory, which setUpScreen installs.
     */
    public final void setStepTitle(TextSwitcher switcher, ScreenType step) {
        switch (currentVariant) {
            case LN:
                {
                    // LN step ordinals 2, 3 and 4 use title and description resources 2, 3 and 4,
                    // each with its own title color. Every other ordinal, including 1 and the
                    // subscription step, uses set 1.
                    int ordinal = step.ordinal();
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                String title = getString(StringResourceIds.title_onboarding_ls_title_1);
                                String description = getString(StringResourceIds.title_onboarding_ls_description_1);
                                String text = new StringBuilder(title).append("\n\n").append(description).toString();
                                // The title span is bold at 29dp and runs from 0 to the title
                                // length. The description span is 18dp with a shared color. Flag
                                // 34 is SPAN_EXCLUSIVE_INCLUSIVE. In this branch, a title "Abc"
                                // gives text "Abc\n\nXyz" of length 8, with spans 0–3 and 4–8.
                                SpannableStringBuilder spannable = new SpannableStringBuilder(text);
                                spannable.setSpan(new StyledSpan(Objects.requireNonNull(Typeface.DEFAULT_BOLD), DimensionUtils.dpToPx(29.0F),
                                        Color.parseColor("#3EC195")), 0, title.length(), 34);
                                spannable.setSpan(new StyledSpan(Objects.requireNonNull(Typeface.DEFAULT), DimensionUtils.dpToPx(18.0F),
                                        Color.parseColor("#6CFFFFFF")), title.length() + 1, text.length(), 34);
                                switcher.setText(spannable);
                                return;
                            }
                            String title = getString(StringResourceIds.title_onboarding_ls_title_4);
                            String description = getString(StringResourceIds.title_onboarding_ls_description_4);
                            String text = new StringBuilder(title).append("\n\n").append(description).toString();
                            SpannableStringBuilder spannable = new SpannableStringBuilder(text);
                            spannable.setSpan(new StyledSpan(Objects.requireNonNull(Typeface.DEFAULT_BOLD), DimensionUtils.dpToPx(29.0F),
                                    Color.parseColor("#35F66A")), 0, title.length(), 34);
                            spannable.setSpan(new StyledSpan(Objects.requireNonNull(Typeface.DEFAULT), DimensionUtils.dpToPx(18.0F),
                                    Color.parseColor("#6CFFFFFF")), title.length() + 1, text.length(), 34);
                            switcher.setText(spannable);
                            return;
                        }
                        String title = getString(StringResourceIds.title_onboarding_ls_title_3);
                        String description = getString(StringResourceIds.title_onboarding_ls_description_3);
                        String text = new StringBuilder(title).append("\n\n").append(description).toString();
                        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
                        spannable.setSpan(new StyledSpan(Objects.requireNonNull(Typeface.DEFAULT_BOLD), DimensionUtils.dpToPx(29.0F),
                                Color.parseColor("#1BD7E3")), 0, title.length(), 34);
                        spannable.setSpan(new StyledSpan(Objects.requireNonNull(Typeface.DEFAULT), DimensionUtils.dpToPx(18.0F),
                                Color.parseColor("#6CFFFFFF")), title.length(), text.length(), 34);
                        switcher.setText(spannable);
                        return;
                    }
                    String title = getString(StringResourceIds.title_onboarding_ls_title_2);
                    String description = getString(StringResourceIds.title_onboarding_ls_description_2);
                    String text = new StringBuilder(title).append("\n\n").append(description).toString();
                    SpannableStringBuilder spannable = new SpannableStringBuilder(text);
                    spannable.setSpan(new StyledSpan(Objects.requireNonNull(Typeface.DEFAULT_BOLD), DimensionUtils.dpToPx(29.0F),
                            Color.parseColor("#CADD54")), 0, title.length(), 34);
                    spannable.setSpan(new StyledSpan(Objects.requireNonNull(Typeface.DEFAULT), DimensionUtils.dpToPx(18.0F),
                            Color.parseColor("#6CFFFFFF")), title.length(), text.length(), 34);
                    switcher.setText(spannable);
                    return;
                }
            default:
                {
                    int ordinal = step.ordinal();
                    // Outside LN, step ordinals 1 to 5 get a title and every other ordinal gets
                    // "\n". Ordinal 5 passes this check but matches no title below, so it ends
                    // with the empty string.
                    if (ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 5) {
                        switcher.setText("\n");
                        return;
                    }
                    // Variant ordinals 0 and 1 map step ordinals 1 to 4 onto
                    // title_onboarding_video_1 to _4. Any other variant ordinal goes to
                    // Errors.unexpectedBranch and leaves the text unchanged.
                    int variantOrdinal = currentVariant.ordinal();
                    String titleText = "";
                    if (variantOrdinal != 0) {
                        if (variantOrdinal != 1) {
                            Errors.unexpectedBranch();
                            return;
                        }
                        int stepOrdinal = step.ordinal();
                        if (stepOrdinal != 1) {
                            if (stepOrdinal != 2) {
                                if (stepOrdinal != 3) {
                                    if (stepOrdinal == 4) {
                                        titleText = getString(StringResourceIds.title_onboarding_video_4);
                                    }
                                } else {
                                    titleText = getString(StringResourceIds.title_onboarding_video_3);
                                }
                            } else {
                                titleText = getString(StringResourceIds.title_onboarding_video_2);
                            }
                        } else {
                            titleText = getString(StringResourceIds.title_onboarding_video_1);
                        }
                    } else {
                        int stepOrdinal = step.ordinal();
                        if (stepOrdinal != 1) {
                            if (stepOrdinal != 2) {
                                if (stepOrdinal != 3) {
                                    if (stepOrdinal == 4) {
                                        titleText = getString(StringResourceIds.title_onboarding_video_4);
                                    }
                                } else {
                                    titleText = getString(StringResourceIds.title_onboarding_video_3);
                                }
                            } else {
                                titleText = getString(StringResourceIds.title_onboarding_video_2);
                            }
                        } else {
                            titleText = getString(StringResourceIds.title_onboarding_video_1);
                        }
                    }
                    switcher.setText(titleText);
                    return;
                }
        }
    }

    /**
     * Tints the try button for step ordinals 2, 3 and 4, each with its own accent color. Every
     * other ordinal leaves it untouched. updateStep always passes false for disabled.
     */
    public final void tintStepButton(ScreenType step, boolean disabled) {
        int ordinal = step.ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    return;
                }
                // The disabled style keeps the accent on the stroke, text and icon, and uses an
                // eight-digit #AARRGGBB value built on the same accent for the background. The
                // ripple color is the same in both styles.
                if (disabled) {
                    binding.tryButton.setRippleColor(ColorStateList.valueOf(Color.parseColor("#18A33E")));
                    binding.tryButton.setBackgroundColor(Color.parseColor("#2535F66A"));
                    binding.tryButton.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#35F66A")));
                    binding.tryButton.setTextColor(Color.parseColor("#35F66A"));
                    binding.tryButton.setIconTint(ColorStateList.valueOf(Color.parseColor("#35F66A")));
                    return;
                }
                // The non-disabled style fills the background with the accent itself and sets the
                // text and icon to the int -16777216.
                binding.tryButton.setRippleColor(ColorStateList.valueOf(Color.parseColor("#18A33E")));
                binding.tryButton.setBackgroundColor(Color.parseColor("#35F66A"));
                binding.tryButton.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#35F66A")));
                binding.tryButton.setTextColor(-16777216);
                binding.tryButton.setIconTint(ColorStateList.valueOf(-16777216));
                return;
            }
            if (disabled) {
                binding.tryButton.setRippleColor(ColorStateList.valueOf(Color.parseColor("#0D8991")));
                binding.tryButton.setBackgroundColor(Color.parseColor("#251BD7E3"));
                binding.tryButton.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#1BD7E3")));
                binding.tryButton.setTextColor(Color.parseColor("#1BD7E3"));
                binding.tryButton.setIconTint(ColorStateList.valueOf(Color.parseColor("#1BD7E3")));
                return;
            }
            binding.tryButton.setRippleColor(ColorStateList.valueOf(Color.parseColor("#0D8991")));
            binding.tryButton.setBackgroundColor(Color.parseColor("#1BD7E3"));
            binding.tryButton.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#1BD7E3")));
            binding.tryButton.setTextColor(-16777216);
            binding.tryButton.setIconTint(ColorStateList.valueOf(-16777216));
            return;
        }
        if (disabled) {
            binding.tryButton.setRippleColor(ColorStateList.valueOf(Color.parseColor("#829120")));
            binding.tryButton.setBackgroundColor(Color.parseColor("#25CADD54"));
            binding.tryButton.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#CADD54")));
            binding.tryButton.setTextColor(Color.parseColor("#CADD54"));
            binding.tryButton.setIconTint(ColorStateList.valueOf(Color.parseColor("#CADD54")));
            return;
        }
        binding.tryButton.setRippleColor(ColorStateList.valueOf(Color.parseColor("#829120")));
        binding.tryButton.setBackgroundColor(Color.parseColor("#CADD54"));
        binding.tryButton.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#CADD54")));
        binding.tryButton.setTextColor(-16777216);
        binding.tryButton.setIconTint(ColorStateList.valueOf(-16777216));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A StartupTask is launched in GlobalScope on the config dispatcher each time the view is
        // created. It is not tied to the fragment's lifecycle, so it is not cancelled with the
        // view.
        CoroutineDispatcher dispatcher = AppGraph.dispatchers().config;
        StartupTask task = new StartupTask(2, null, 8);
        CoroutineLauncher2.launch(GlobalScope.INSTANCE, dispatcher, null, task, 2);
        BaseBundle arguments = getArguments();
        String variantName;
        // A missing argument bundle and a missing "variant" key both lead to the null path below.
        if (arguments != null) {
            variantName = arguments.getString("variant");
        } else {
            variantName = null;
        }
        MediaKind variant;
        if (variantName != null) {
            try {
                // The name is upper-cased with Locale.US, so the match does not depend on the
                // device locale. For example, "ln" matches MediaKind.LN and "video" matches VIDEO,
                // while "foo" makes valueOf throw, which is caught here.
                variant = MediaKind.valueOf(variantName.toUpperCase(Locale.US));
            } catch (Exception e) {
                variant = null;
            }
        } else {
            variant = null;
        }
        // Any unusable argument keeps the field's current value, VIDEO on first creation. The
        // value is then written back, so later methods see the resolved variant.
        if (variant == null) {
            variant = currentVariant;
        }
        currentVariant = variant;
        int ordinal = variant.ordinal();
        // Variant ordinal 0 inflates fragment_video_onbo and ordinal 1 inflates fragment_ls_onbo.
        // With a null parent, the root's layout attributes are not turned into LayoutParams. Any
        // other ordinal reports an unexpected branch and returns null.
        if (ordinal != 0) {
            if (ordinal == 1) {
                return inflater.inflate(LayoutResources3.fragment_ls_onbo, null);
            }
            Errors.unexpectedBranch();
            return null;
        }
        return inflater.inflate(LayoutResources3.fragment_video_onbo, null);
    }

    @Override
    public final void onDestroyView() {
        // A null token removes every queued callback and message. Nothing posted earlier can then
        // run against the references cleared below.
        handler.removeCallbacksAndMessages(null);
        // The view and step holders are dropped before super.onDestroyView so that none of them
        // outlives the destroyed view.
        binding = null;
        stepOneViews = null;
        stepTwoViews = null;
        stepFourViews = null;
        stepFourAViews = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // missingId is updated before each lookup, so when the chain stops, it holds the id of the
        // first view that was not found. Every lookup must succeed before the binding exists.
        int missingId = ViewIds7.buttons;
        if ((Flow) ViewLookup.find(missingId, view) != null) {
            missingId = ViewIds7.div2;
            TextView div2 = (TextView) ViewLookup.find(missingId, view);
            if (div2 != null) {
                missingId = ViewIds7.fakeNextButton;
                Button fakeNextButton = (Button) ViewLookup.find(missingId, view);
                if (fakeNextButton != null) {
                    missingId = ViewIds7.galleryShadow;
                    View galleryShadow = ViewLookup.find(missingId, view);
                    if (galleryShadow != null) {
                        missingId = ViewIds7.logo;
                        ImageView logo = (ImageView) ViewLookup.find(missingId, view);
                        if (logo != null) {
                            missingId = ViewIds7.nextButton;
                            MaterialButton nextButton = (MaterialButton) ViewLookup.find(missingId, view);
                            if (nextButton != null) {
                                missingId = ViewIds7.nextButtonUnderView1;
                                View nextButtonUnderView1 = ViewLookup.find(missingId, view);
                                if (nextButtonUnderView1 != null) {
                                    missingId = ViewIds7.nextButtonUnderView2;
                                    View nextButtonUnderView2 = ViewLookup.find(missingId, view);
                                    if (nextButtonUnderView2 != null) {
                                        missingId = ViewIds7.onboardingContainer;
                                        WindowInsetsConstraintLayout onboardingContainer =
                                                (WindowInsetsConstraintLayout) ViewLookup.find(missingId, view);
                                        if (onboardingContainer != null) {
                                            // The inflated root itself must be a
                                            // WindowInsetsConstraintLayout. It is passed to the
                                            // binding twice, once as the root and once in the
                                            // later root-layout position.
                                            WindowInsetsConstraintLayout root = (WindowInsetsConstraintLayout) view;
                                            missingId = ViewIds7.onboardingTitle;
                                            TextSwitcher onboardingTitle = (TextSwitcher) ViewLookup.find(missingId, view);
                                            if (onboardingTitle != null) {
                                                missingId = ViewIds7.pageIndicator;
                                                CircleDotsIndicator pageIndicator =
                                                        (CircleDotsIndicator) ViewLookup.find(missingId, view);
                                                if (pageIndicator != null) {
                                                    missingId = ViewIds7.privacyPolicyButton;
                                                    TextView privacyPolicyButton = (TextView) ViewLookup.find(missingId, view);
                                                    if (privacyPolicyButton != null) {
                                                        missingId = ViewIds7.registrationContainer;
                                                        FragmentContainerView registrationContainer =
                                                                (FragmentContainerView) ViewLookup.find(missingId, view);
                                                        if (registrationContainer != null) {
                                                            missingId = ViewIds7.subscriptionContainer;
                                                            ProxySubscriptionView subscriptionContainer =
                                                                    (ProxySubscriptionView) ViewLookup.find(missingId, view);
                                                            if (subscriptionContainer != null) {
                                                                missingId = ViewIds7.termsOfUseButton;
                                                                TextView termsOfUseButton = (TextView) ViewLookup.find(missingId, view);
                                                                if (termsOfUseButton != null) {
                                                                    missingId = ViewIds7.tryButton;
                                                                    MaterialButton tryButton = (MaterialButton) ViewLookup.find(missingId, view);
                                                                    if (tryButton != null) {
                                                                        this.binding = new OnboardingBinding(root, div2, fakeNextButton,
                                                                                galleryShadow, logo, nextButton, nextButtonUnderView1,
                                                                                nextButtonUnderView2, onboardingContainer, root,
                                                                                onboardingTitle, pageIndicator, privacyPolicyButton,
                                                                                registrationContainer, subscriptionContainer,
                                                                                termsOfUseButton, tryButton);
                                                                        // bindSteps is called only after binding has been
                                                                        // assigned, because it reads binding.root for steps
                                                                        // two to four-A.
                                                                        bindSteps(root);
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is built from the resource name of the lookup that failed, for example
        // "Missing required view with ID: " followed by that view's full resource name.
        Errors.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Looks up the four step groups in a fixed order: one, two, four, four-A. Each group must have
     * a background, a Group, a MorphImageView and a ScalableMutedVideoView, and the first missing
     * view is reported by its resource name. setUpScreen runs only when all sixteen lookups
     * succeed.
     */
    private void bindSteps(WindowInsetsConstraintLayout root) {
        int stepOneId = ViewIds7.bg1;
        View stepOneBackground = ViewLookup.find(stepOneId, root);
        if (stepOneBackground != null) {
            stepOneId = ViewIds7.groupStep1;
            Group stepOneGroup = (Group) ViewLookup.find(stepOneId, root);
            if (stepOneGroup != null) {
                stepOneId = ViewIds7.image1;
                MorphImageView stepOneImage = (MorphImageView) ViewLookup.find(stepOneId, root);
                if (stepOneImage != null) {
                    stepOneId = ViewIds7.video1;
                    ScalableMutedVideoView stepOneVideo = (ScalableMutedVideoView) ViewLookup.find(stepOneId, root);
                    if (stepOneVideo != null) {
                        // Step one gets an OnboardingStepBinding, while the other three use
                        // MediaItemViewHolder. The trailing ints 0, 0, 1 and 2 are passed as
                        // given.
                        this.stepOneViews = new OnboardingStepBinding(root, stepOneBackground, stepOneGroup, stepOneImage,
                                stepOneVideo, 0);
                        // From step two onward, lookups search binding.root, which was set in
                        // onViewCreated from the same root view that step one searched.
                        View stepTwoRoot = binding.root;
                        int stepTwoId = ViewIds7.bg2;
                        View stepTwoBackground = ViewLookup.find(stepTwoId, stepTwoRoot);
                        if (stepTwoBackground != null) {
                            stepTwoId = ViewIds7.groupStep2;
                            Group stepTwoGroup = (Group) ViewLookup.find(stepTwoId, stepTwoRoot);
                            if (stepTwoGroup != null) {
                                stepTwoId = ViewIds7.image2;
                                MorphImageView stepTwoImage = (MorphImageView) ViewLookup.find(stepTwoId, stepTwoRoot);
                                if (stepTwoImage != null) {
                                    stepTwoId = ViewIds7.video2;
                                    ScalableMutedVideoView stepTwoVideo =
                                            (ScalableMutedVideoView) ViewLookup.find(stepTwoId, stepTwoRoot);
                                    if (stepTwoVideo != null) {
                                        this.stepTwoViews = new MediaItemViewHolder(stepTwoRoot, stepTwoBackground,
                                                stepTwoGroup, stepTwoImage, stepTwoVideo, 0);
                                        View stepFourRoot = binding.root;
                                        int stepFourId = ViewIds7.bg3;
                                        View stepFourBackground = ViewLookup.find(stepFourId, stepFourRoot);
                                        if (stepFourBackground != null) {
                                            stepFourId = ViewIds7.groupStep4;
                                            Group stepFourGroup = (Group) ViewLookup.find(stepFourId, stepFourRoot);
                                            if (stepFourGroup != null) {
                                                stepFourId = ViewIds7.image4;
                                                MorphImageView stepFourImage =
                                                        (MorphImageView) ViewLookup.find(stepFourId, stepFourRoot);
                                                if (stepFourImage != null) {
                                                    stepFourId = ViewIds7.video3;
                                                    ScalableMutedVideoView stepFourVideo =
                                                            (ScalableMutedVideoView) ViewLookup.find(stepFourId, stepFourRoot);
                                                    if (stepFourVideo != null) {
                                                        this.stepFourViews = new MediaItemViewHolder(stepFourRoot,
                                                                stepFourBackground, stepFourGroup, stepFourImage,
                                                                stepFourVideo, 1);
                                                        View stepFourARoot = binding.root;
                                                        int stepFourAId = ViewIds7.bg4;
                                                        View stepFourABackground = ViewLookup.find(stepFourAId, stepFourARoot);
                                                        if (stepFourABackground != null) {
                                                            stepFourAId = ViewIds7.groupStep4a;
                                                            Group stepFourAGroup = (Group) ViewLookup.find(stepFourAId, stepFourARoot);
                                                            if (stepFourAGroup != null) {
                                                                stepFourAId = ViewIds7.image4a;
                                                                MorphImageView stepFourAImage =
                                                                        (MorphImageView) ViewLookup.find(stepFourAId, stepFourARoot);
                                                                if (stepFourAImage != null) {
                                                                    stepFourAId = ViewIds7.video4;
                                                                    ScalableMutedVideoView stepFourAVideo =
                                                                            (ScalableMutedVideoView) ViewLookup.find(stepFourAId,
                                                                                    stepFourARoot);
                                                                    if (stepFourAVideo != null) {
                                                                        this.stepFourAViews = new MediaItemViewHolder(stepFourARoot,
                                                                                stepFourABackground, stepFourAGroup,
                                                                                stepFourAImage, stepFourAVideo, 2);
                                                                        // setUpScreen is reached only from here, so every
                                                                        // holder it touches is non-null.
                                                                        setUpScreen();
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Each step group has its own error call, naming its
                                                        // root's resources and the id stored in that group's
                                                        // variable at the point of failure.
                                                        Errors.nullPointer("Missing required view with ID: "
                                                                .concat(stepFourARoot.getResources().getResourceName(stepFourAId)));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                        Errors.nullPointer("Missing required view with ID: "
                                                .concat(stepFourRoot.getResources().getResourceName(stepFourId)));
                                        return;
                                    }
                                }
                            }
                        }
                        Errors.nullPointer("Missing required view with ID: "
                                .concat(stepTwoRoot.getResources().getResourceName(stepTwoId)));
                        return;
                    }
                }
            }
        }
        Errors.nullPointer("Missing required view with ID: "
                .concat(root.getResources().getResourceName(stepOneId)));
    }

    /**
     * Sets up listeners, animations and the subscription view for the bound layout, and marks
     * onboarding as shown on every run. It then calls updateStep at once if the container is
     * already laid out, or leaves that to a layout-change listener otherwise.
     */
    private void setUpScreen() {
        // The started event carries the variant's enum name with the constant 1, and is sent
        // before any UI setup.
        OnboardingStartedEvent variantEvent = new OnboardingStartedEvent(currentVariant.name(), 1);
        AnalyticsTracker4 tracker = this.analyticsTracker;
        tracker.trackEvent(variantEvent);
        // ViewHierarchyListener mode 1 is notified when children are added to or removed from the
        // registration container.
        binding.registrationContainer.setOnHierarchyChangeListener(new ViewHierarchyListener(1, this));
        // Glide preload with an unbounded target size: SIZE_ORIGINAL for both sizes, so the image
        // is loaded at its own size. Which image is not in the tree (the request sets no model), so
        // the model stays unset (null): Glide then fails the preload quietly instead of throwing.
        com.bumptech.glide.Glide.with(this).asDrawable().load((Object) null).preload();
        // The fake next button starts invisible, and the real one starts opaque and VISIBLE. At
        // the subscription step, updateStep reverses this.
        binding.fakeNextButton.setAlpha(0.0F);
        binding.nextButton.setAlpha(1.0F);
        binding.nextButton.setVisibility(0);
        // The factory must be installed before the first setText. TextSwitcher builds its two
        // child views from it, and updateStep sets the title later in this same method.
        binding.onboardingTitle.setFactory(new TitleViewFactory(this));
        // These four animations are loaded once per view. updateStep loads fresh enter and exit
        // instances for each step, but reads exitAnimation from here.
        enterFadeAnimation = AnimationUtils.loadAnimation(getContext(), AnimationResources.slide_from_right_with_alpha);
        exitFadeAnimation = AnimationUtils.loadAnimation(getContext(), AnimationResources.slide_to_left_with_fade_out);
        enterAnimation = AnimationUtils.loadAnimation(getContext(), AnimationResources.slide_from_right);
        exitAnimation = AnimationUtils.loadAnimation(getContext(), AnimationResources.slide_to_left);
        // Requesting insets right after installing the listener makes InsetsListener mode 0
        // receive the current window insets without waiting for the next inset change.
        binding.rootLayout.setOnApplyWindowInsetsListener(new InsetsListener(0, this));
        binding.rootLayout.requestApplyInsets();
        // Variant ordinals 0 and 1 each hand a SwitchedFunction1 mode 8 loader, holding the
        // subscription view and the child fragment manager, to the account store's whenReady with
        // 5000L. Any other ordinal reports an unexpected branch and returns before the rest of the
        // setup.
        int ordinal = currentVariant.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                Errors.unexpectedBranch();
                return;
            }
            ProxySubscriptionView subscriptionView = binding.subscriptionContainer;
            FragmentManager childFragmentManager = getChildFragmentManager();
            PrefsStore prefs = BitmapUtils.getAccountStore();
            SwitchedFunction1 loader = new SwitchedFunction1(8, subscriptionView, childFragmentManager);
            ((EditablePrefs) prefs).whenReady(5000L, loader);
        } else {
            ProxySubscriptionView subscriptionView = binding.subscriptionContainer;
            FragmentManager childFragmentManager = getChildFragmentManager();
            PrefsStore prefs = BitmapUtils.getAccountStore();
            SwitchedFunction1 loader = new SwitchedFunction1(8, subscriptionView, childFragmentManager);
            ((EditablePrefs) prefs).whenReady(5000L, loader);
        }
        ((EditablePrefs) preferenceStore).putBoolean2("is_onboarding_shown", true);
        currentVariant.name().toLowerCase(Locale.US);
        tracker.trackEvent(new AnalyticsEventFactory(25));
        View container = binding.onboardingContainer;
        // The step can be drawn immediately only if the container has completed a layout and has
        // none pending. Otherwise the OnboardingLayoutListener added at the end is attached
        // instead.
        if (container.isLaidOut() && !container.isLayoutRequested()) {
            // currentStep is set to WELCOME only when the activity lookup returns a MainActivity.
            // Otherwise updateStep runs with whatever step is already stored.
            if ((MainActivity) mainActivity.getValue() != null) {
                this.currentStep = ScreenType.WELCOME;
            }
            updateStep();
            // For LN, after the first updateStep, morph animation and CENTER_CROP scaling are
            // turned on for all four step images.
            if (currentVariant == MediaKind.LN) {
                ((MorphImageView) stepOneViews.image).setShouldAnimate(true);
                MorphImageView stepOneImage = (MorphImageView) stepOneViews.image;
                ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
                stepOneImage.setScaleType(scaleType);
                stepTwoViews.image.setShouldAnimate(true);
                stepTwoViews.image.setScaleType(scaleType);
                stepFourViews.image.setShouldAnimate(true);
                stepFourViews.image.setScaleType(scaleType);
                stepFourAViews.image.setShouldAnimate(true);
                stepFourAViews.image.setScaleType(scaleType);
                // FooterClickListener modes 0, 1 and 2 go to the terms, privacy and try buttons.
                // These are set only on the immediate path, not when setup is deferred to the
                // layout listener.
                binding.termsOfUseButton.setOnClickListener(new FooterClickListener(this, 0));
                binding.privacyPolicyButton.setOnClickListener(new FooterClickListener(this, 1));
                binding.tryButton.setOnClickListener(new FooterClickListener(this, 2));
            }
            return;
        }
        // When layout is still pending, the listener is added and setUpScreen returns without
        // calling updateStep or setting up the LN images and footer listeners.
        container.addOnLayoutChangeListener(new OnboardingLayoutListener(this));
    }
}
