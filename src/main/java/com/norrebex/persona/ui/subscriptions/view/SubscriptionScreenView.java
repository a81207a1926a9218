/*
 * A frame-layout paywall card that implements SubscriptionMvpView. The constructor inflates the
 * card layout, checks every required child, builds the binding and routes the close, next and
 * restore clicks to onClick. Clicks reach the presenter through listener, whose target must be a
 * BaseSubscriptionFragment2. Close and next launch coroutines in the presenter scope, while
 * restore calls billing directly. startPulseAnimation stores showSubtitle, and showSelectedOffer
 * reads it later to decide whether the price line goes under the button title, so the order of
 * those calls changes the button text. Static helpers apply window insets, set the video source
 * and expose the binding, and startVideoPlayback hands a deferred task to handler after 300 ms.
 */
package com.norrebex.persona.ui.subscriptions.view;

import kotlin.Lazy;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.norrebex.persona.R;
import com.norrebex.persona.ui.subscriptions.presenter.SubscriptionPresenter;
import com.norrebex.persona.ui.widget.AutoscrollLinearLayoutManager;
import com.norrebex.persona.ui.widget.CustomMotionLayout;
import com.norrebex.persona.ui.widget.LinkTextView;
import com.norrebex.persona.ui.widget.PersonaVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import moxy.PresenterScopeKt;

import unnamed.AnimatorSetListener;
import unnamed.BaseSubscriptionFragment2;
import unnamed.ButtonPulseListener;
import unnamed.ContextFactoryFunction;
import unnamed.CoroutineLauncher2;
import unnamed.CustomTypefaceSpan;
import unnamed.DeferredTask;
import unnamed.DensityUtils;
import unnamed.ClipShape;
import unnamed.ErrorReporter;
import unnamed.FragmentSubscriptionCardBinding;
import unnamed.LayoutResources3;
import unnamed.LazyFactory;
import unnamed.MultiAnimatorListener;
import unnamed.PresenterCallback;
import unnamed.PurchaseManager2;
import unnamed.StringResourceIds;
import unnamed.SubscriptionRestoreCoroutine;
import unnamed.SubscriptionLinkClickListener;
import unnamed.SubscriptionModel;
import unnamed.SubscriptionMvpView;
import unnamed.SubscriptionViewListener;
import unnamed.SuspendTaskLambda;
import unnamed.TaggedWrapper;
import unnamed.ThreadUtils;
import unnamed.VideoViewListener;
import unnamed.ViewAndTextUtils;
import unnamed.ViewAnimUtil;
import unnamed.ViewAnimations;
import unnamed.ViewAnimationsKt;
import unnamed.ViewFinder;
import unnamed.ViewIds7;

public final class SubscriptionScreenView extends FrameLayout implements SubscriptionMvpView, View.OnClickListener {

    /**
     * Null until setListener is called; clicks on close, next or restore do nothing while it is
     * null.
     */
    public SubscriptionViewListener listener;
    /**
     * Holds the layout manager lazily: it is built from the context on the first getLayoutManager
     * call and then reused, not created at construction.
     */
    public final Lazy layoutManager$delegate;
    /**
     * Bound to the looper of the thread that constructs the view, so delayed tasks posted to it
     * run on that thread.
     */
    public final Handler handler;
    /**
     * Defaults to true, so showSelectedOffer appends the price line unless startPulseAnimation has
     * stored false.
     */
    public boolean showSubtitle;
    /**
     * Null until startPulseAnimation builds and stores the button pulse set.
     */
    public AnimatorSet animatorSet;
    public final FragmentSubscriptionCardBinding binding;

    public SubscriptionScreenView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.layoutManager$delegate = LazyFactory.lazy(new ContextFactoryFunction(context, 6));
        // Must run before new Handler(), because the no-argument Handler constructor throws if the
        // current thread has no Looper.
        ThreadUtils.ensureLooper();
        this.handler = new Handler();
        this.showSubtitle = true;
        // Inflates without attaching and then adds the view by hand, so view is the layout root
        // and the child lookups below search inside it.
        View view = LayoutInflater.from(context).inflate(LayoutResources3.fragment_subscription_card, this, false);
        addView(view);
        // Each required child view is checked in turn; a missing one falls through to the error below
        int viewId = ViewIds7.baseline;
        View baseline = ViewFinder.findChildViewById(viewId, view);
        if (baseline != null) {
            viewId = ViewIds7.btnNext;
            MaterialButton btnNext = (MaterialButton) ViewFinder.findChildViewById(viewId, view);
            if (btnNext != null) {
                viewId = ViewIds7.buttons;
                if ((Flow) ViewFinder.findChildViewById(viewId, view) != null) {
                    viewId = ViewIds7.centerGuideline;
                    if ((Guideline) ViewFinder.findChildViewById(viewId, view) != null) {
                        viewId = ViewIds7.centerHorizontalGuideline;
                        if ((Guideline) ViewFinder.findChildViewById(viewId, view) != null) {
                            viewId = ViewIds7.closeBtn;
                            View closeBtn = ViewFinder.findChildViewById(viewId, view);
                            if (closeBtn != null) {
                                viewId = ViewIds7.close_container;
                                if ((FrameLayout) ViewFinder.findChildViewById(viewId, view) != null) {
                                    viewId = ViewIds7.closeIcon;
                                    ImageView closeIcon = (ImageView) ViewFinder.findChildViewById(viewId, view);
                                    if (closeIcon != null) {
                                        viewId = ViewIds7.conditions;
                                        if ((TextView) ViewFinder.findChildViewById(viewId, view) != null) {
                                            viewId = ViewIds7.container;
                                            CustomMotionLayout container = (CustomMotionLayout) ViewFinder.findChildViewById(viewId, view);
                                            if (container != null) {
                                                viewId = ViewIds7.description;
                                                if ((TextView) ViewFinder.findChildViewById(viewId, view) != null) {
                                                    viewId = ViewIds7.dimView;
                                                    View dimView = ViewFinder.findChildViewById(viewId, view);
                                                    if (dimView != null) {
                                                        viewId = ViewIds7.nextButtonUnderView1;
                                                        View underView1 = ViewFinder.findChildViewById(viewId, view);
                                                        if (underView1 != null) {
                                                            viewId = ViewIds7.nextButtonUnderView2;
                                                            View underView2 = ViewFinder.findChildViewById(viewId, view);
                                                            if (underView2 != null) {
                                                                viewId = ViewIds7.privacyPolicyButton;
                                                                LinkTextView privacyPolicyButton = (LinkTextView) ViewFinder.findChildViewById(viewId,
                                                                        view);
                                                                if (privacyPolicyButton != null) {
                                                                    viewId = ViewIds7.restoreButton;
                                                                    LinkTextView restoreButton = (LinkTextView) ViewFinder.findChildViewById(viewId,
                                                                            view);
                                                                    if (restoreButton != null) {
                                                                        // The layout's root must be a FrameLayout, or this
                                                                        // cast throws ClassCastException before the
                                                                        // remaining checks run.
                                                                        FrameLayout root = (FrameLayout) view;
                                                                        viewId = ViewIds7.shadow;
                                                                        View shadow = ViewFinder.findChildViewById(viewId, view);
                                                                        if (shadow != null) {
                                                                            viewId = ViewIds7.shadow2;
                                                                            View shadow2 = ViewFinder.findChildViewById(viewId, view);
                                                                            if (shadow2 != null) {
                                                                                viewId = ViewIds7.shadow_bottom;
                                                                                View shadowBottom = ViewFinder.findChildViewById(viewId, view);
                                                                                if (shadowBottom != null) {
                                                                                    viewId = ViewIds7.termsOfUseButton;
                                                                                    LinkTextView termsOfUseButton = (LinkTextView) ViewFinder.findChildViewById(viewId,
                                                                                            view);
                                                                                    if (termsOfUseButton != null) {
                                                                                        viewId = ViewIds7.title;
                                                                                        if ((TextView) ViewFinder.findChildViewById(viewId, view) != null) {
                                                                                            viewId = ViewIds7.top_guideline;
                                                                                            if ((Guideline) ViewFinder.findChildViewById(viewId, view) != null) {
                                                                                                viewId = ViewIds7.video;
                                                                                                PersonaVideoView video = (PersonaVideoView) ViewFinder.findChildViewById(viewId,
                                                                                                        view);
                                                                                                if (video != null) {
                                                                                                    viewId = ViewIds7.videoTemp;
                                                                                                    ImageView videoTemp = (ImageView) ViewFinder.findChildViewById(viewId,
                                                                                                            view);
                                                                                                    if (videoTemp != null) {
                                                                                                        // The Flow, the three guidelines, close_container,
                                                                                                        // conditions, description and title are only checked
                                                                                                        // for presence; the binding does not store them.
                                                                                                        binding = new FragmentSubscriptionCardBinding(root, baseline, btnNext, closeBtn,
                                                                                                                closeIcon, container, dimView, underView1, underView2,
                                                                                                                privacyPolicyButton, restoreButton, shadow, shadow2, shadowBottom,
                                                                                                                termsOfUseButton, video, videoTemp);
                                                                                                        // All three clicks go to this view's onClick, which
                                                                                                        // tells them apart by id; the terms and privacy
                                                                                                        // links get their listeners later, in
                                                                                                        // startPulseAnimation.
                                                                                                        getBinding().closeBtn.setOnClickListener(this);
                                                                                                        getBinding().btnNext.setOnClickListener(this);
                                                                                                        getBinding().restoreButton.setOnClickListener(this);
                                                                                                        // Rounds the next button's corners with a 16 dp
                                                                                                        // radius converted to pixels for the current
                                                                                                        // density.
                                                                                                        ViewAnimationsKt.clipToCorners(getBinding().btnNext, DensityUtils.dpToPx(16.0F));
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId holds the id of the first lookup that returned null, so the message names the
        // first missing view in check order.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        throw null;
    }

    private final FragmentSubscriptionCardBinding getBinding() {
        // getClass on a null field throws NullPointerException, so this acts as a null check
        // before the binding is returned.
        this.binding.getClass();
        return this.binding;
    }

    private final AutoscrollLinearLayoutManager getLayoutManager() {
        // The first call builds the manager through the factory given at construction; later calls
        // return the same instance.
        return (AutoscrollLinearLayoutManager) this.layoutManager$delegate.getValue();
    }

    @Override
    public final void showMessage(String message) {
        // Duration 0 is Toast.LENGTH_SHORT, the same as in showError and showNetworkError.
        Toast.makeText(this.getContext(), (CharSequence) message, 0).show();
    }

    @Override
    public final void showError(String str) {
        Toast.makeText(this.getContext(), (CharSequence) str, 0).show();
    }

    @Override
    public final void showNetworkError() {
        // Uses a string resource id, so the message follows the device locale instead of a
        // passed-in string.
        Toast.makeText(
                this.getContext(),
                StringResourceIds.error_network_check_internet_connection,
                0
        ).show();
    }

    @Override
    public final void onClick(View view) {
        // Dispatches on the clicked view's id; the three ids match the views registered in the
        // constructor, and any other id falls through with no action.
        int id = view.getId();
        if (id == ViewIds7.closeBtn) {
            // 1 and 2 are the platform's VIRTUAL_KEY feedback and FLAG_IGNORE_GLOBAL_SETTING,
            // which asks for the buzz even when haptics are turned off in settings.
            view.performHapticFeedback(1, 2);
            SubscriptionViewListener listener = this.listener;
            if (listener != null) {
                // The listener must be a TaggedWrapper whose target is a
                // BaseSubscriptionFragment2; anything else throws ClassCastException here.
                BaseSubscriptionFragment2 fragment = (BaseSubscriptionFragment2) ((TaggedWrapper) listener).target;
                SubscriptionPresenter presenter = fragment.getPresenter9();

                // The coroutine is launched in the presenter's own scope, so it is tied to the
                // presenter's lifetime rather than to this view.
                CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null,
                        new SubscriptionRestoreCoroutine(presenter, false, null), 3);
                return;
            }
        } else if (id == ViewIds7.btnNext) {
            view.performHapticFeedback(1, 2);
            SubscriptionViewListener listener = this.listener;
            if (listener != null) {
                BaseSubscriptionFragment2 fragment = (BaseSubscriptionFragment2) ((TaggedWrapper) listener).target;
                SubscriptionPresenter presenter = fragment.getPresenter9();
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, so the next button fails fast instead of launching the task without an
                // activity.
                FragmentActivity requireActivity = fragment.requireActivity();

                CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null,
                        new SuspendTaskLambda(presenter, requireActivity, null, 20), 3);
                return;
            }
        } else if (id == ViewIds7.restoreButton) {
            view.performHapticFeedback(1, 2);
            SubscriptionViewListener listener = this.listener;
            if (listener != null) {
                BaseSubscriptionFragment2 fragment = (BaseSubscriptionFragment2) ((TaggedWrapper) listener).target;
                SubscriptionPresenter presenter = fragment.getPresenter9();

                // Restore calls billing directly, with no coroutine. The presenter callback receives
                // the result.
                PurchaseManager2 billing = presenter.billing;
                // Built before the call so billing can report the restore result straight back to
                // the presenter.
                PresenterCallback callback = new PresenterCallback(presenter, 1);
                billing.restorePurchases(callback);
            }
        }

    }

    /**
     * Registers the terms and privacy link listeners and stores showSubtitle for later
     * showSelectedOffer calls. It then builds a fresh set that plays the button bounce and two
     * dim-view pulses together and starts it. Each call replaces the stored animatorSet reference
     * with the new set.
     */
    public final void startPulseAnimation(boolean showSubtitle) {
        getBinding().termsOfUseButton.setOnClickListener(new SubscriptionLinkClickListener(this, 0));
        getBinding().privacyPolicyButton.setOnClickListener(new SubscriptionLinkClickListener(this, 1));

        this.showSubtitle = showSubtitle;
        MaterialButton nextButton = getBinding().btnNext;
        View dim1 = getBinding().nextButtonUnderView1;
        View dim2 = getBinding().nextButtonUnderView2;

        AnimatorSet buttonAnimations = new AnimatorSet();
        buttonAnimations.addListener(new MultiAnimatorListener(1, dim1, dim2));

        // Adding bounce effect to the button itself
        PropertyValuesHolder[] holders = new PropertyValuesHolder[2];
        // Seven keyframes spread evenly over 1500 ms with a linear interpolator give six 250 ms
        // steps. The scale dips to 90%, overshoots to 115% and settles back to 100%.
        float[] bounceScales = {1.0F, 0.9F, 1.15F, 0.98F, 1.05F, 0.99F, 1.0F};
        // copyOf with the full length 7 gives the X and Y holders separate arrays with the same
        // keyframes.
        holders[0] = PropertyValuesHolder.ofFloat("scaleX", Arrays.copyOf(bounceScales, 7));
        holders[1] = PropertyValuesHolder.ofFloat("scaleY", Arrays.copyOf(bounceScales, 7));
        ObjectAnimator buttonBounce = ObjectAnimator.ofPropertyValuesHolder(nextButton, holders);
        buttonBounce.setDuration(1500L);
        buttonBounce.setInterpolator(new LinearInterpolator());
        buttonBounce.addListener(new ButtonPulseListener(nextButton, dim1, dim2, nextButton, dim1, dim2));

        ArrayList<Animator> animatorList = new ArrayList<>();
        animatorList.add(buttonBounce);
        // The dim views pulse for 1500 and 1700 ms, so the whole set finishes only after the 1700
        // ms pulse ends.
        animatorList.add(ViewAnimUtil.createPulseAnimator(dim1, 1500L));
        animatorList.add(ViewAnimUtil.createPulseAnimator(dim2, 1700L));

        // Play all animations together
        buttonAnimations.playTogether(animatorList);

        // Save reference to animatorSet
        this.animatorSet = buttonAnimations;

        // Added after the set is stored, so this listener is attached to the same object that
        // animatorSet now points to.
        buttonAnimations.addListener(new AnimatorSetListener(11, this));

        // Start the animations
        AnimatorSet current = this.animatorSet;
        if (current != null) {
            current.start();
        }
    }

    @Override
    public final void showSelectedOffer(SubscriptionModel subscription, String fullPrice) {
        // The subtitle text comes from the model's buttonConditions; an empty value leaves the
        // button with the title alone.
        String formattedPrice = subscription.buttonConditions;
        boolean showSubtitle = this.showSubtitle;
        // Any exception in the span building, such as a null buttonConditions, is swallowed, and
        // the button keeps whatever text it had before.
        try {
            // Both branches build the same bold title; only this branch adds the price under it.
            if (showSubtitle) {
                String buttonText = this.getContext().getString(StringResourceIds.title_start);
                SpannableStringBuilder spannable = new SpannableStringBuilder(buttonText);

                // Apply bold style + increased size to the main title
                spannable.setSpan(
                        new CustomTypefaceSpan(
                                Objects.requireNonNull(Typeface.DEFAULT_BOLD),
                                this.getResources().getDimensionPixelSize(R.dimen.next_button_text_size) + DensityUtils.dpToPx(4.0F),
                                null
                        ),
                        0,
                        buttonText.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                );

                // Apply smaller regular style to the subtitle
                if (formattedPrice.length() > 0) {
                    // Appending a newline plus the price puts the price on a second line. For a
                    // 5-character title the newline sits at index 5 and the price starts at 6,
                    // which is why the next span begins at buttonText.length() + 1.
                    spannable.append("\n".concat(formattedPrice));
                    spannable.setSpan(
                            new CustomTypefaceSpan(
                                    Objects.requireNonNull(Typeface.DEFAULT),
                                    DensityUtils.dpToPx(12.0F),
                                    null
                            ),
                            buttonText.length() + 1,
                            spannable.length(),
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    );
                }

                // Returns here so the title-only code below runs only when showSubtitle is false.
                this.getBinding().btnNext.setText(spannable);
                return;
            }
            String buttonText = this.getContext().getString(StringResourceIds.title_start);
            SpannableStringBuilder spannable = new SpannableStringBuilder(buttonText);

            // Apply bold style + increased size to the main title
            spannable.setSpan(
                    new CustomTypefaceSpan(
                            Objects.requireNonNull(Typeface.DEFAULT_BOLD),
                            this.getResources().getDimensionPixelSize(R.dimen.next_button_text_size) + DensityUtils.dpToPx(4.0F),
                            null
                    ),
                    0,
                    buttonText.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            );

            this.getBinding().btnNext.setText(spannable);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void showOffers(SubscriptionModel first, SubscriptionModel second, String price) {
    }

    /**
     * Replaces any earlier listener; passing null turns the close, next and restore clicks back
     * into no-ops.
     */
    public final void setListener(SubscriptionViewListener listener) {
        this.listener = listener;
    }

    /**
     * Pushes the close icon and close button below the status bar and pads the card above the
     * navigation bar. The close views get a top margin of the top inset plus 8 dp; for example, a
     * 72 px inset at density 3 gives 72 + 24 = 96 px. Both close views need FrameLayout layout
     * params, or the casts throw.
     */
    public static final WindowInsets applyWindowInsets(SubscriptionScreenView view, View target, WindowInsets insets) {
        ViewGroup.LayoutParams layoutParams = view.getBinding().closeIcon.getLayoutParams();
        FrameLayout.LayoutParams closeIconParams = (FrameLayout.LayoutParams) layoutParams;
        closeIconParams.topMargin = insets.getSystemWindowInsetTop() + DensityUtils.dpToPx(8);
        layoutParams = view.getBinding().closeBtn.getLayoutParams();
        FrameLayout.LayoutParams closeBtnParams = (FrameLayout.LayoutParams) layoutParams;
        closeBtnParams.topMargin = insets.getSystemWindowInsetTop() + DensityUtils.dpToPx(8);
        View container = view.getBinding().container;
        int bottomInset = insets.getSystemWindowInsetBottom();
        // The bottom padding is set to the bottom inset, replacing any bottom padding from the
        // layout, while start, top and end keep their values.
        container.setPaddingRelative(
                container.getPaddingStart(),
                container.getPaddingTop(),
                container.getPaddingEnd(),
                bottomInset
        );
        // shadowBottom and baseline take the bottom inset as their height, so they grow with a
        // taller navigation bar.
        layoutParams = view.getBinding().shadowBottom.getLayoutParams();
        ((ViewGroup.MarginLayoutParams) layoutParams).height = insets.getSystemWindowInsetBottom();
        layoutParams = view.getBinding().baseline.getLayoutParams();
        ((ViewGroup.MarginLayoutParams) layoutParams).height = insets.getSystemWindowInsetBottom();
        // Removing the listener means insets are applied only once; later inset changes, such as
        // after a rotation, do not update these margins.
        view.setOnApplyWindowInsetsListener(null);
        // Consuming the system window insets stops child views from receiving them as well.
        return insets.consumeSystemWindowInsets();
    }

    public static final void setVideoSource(SubscriptionScreenView view, String videoUrl) {
        PersonaVideoView video = view.getBinding().video;
        // Uri.parse does not check the string, so a bad URL surfaces only when the video view
        // tries to open it.
        Uri videoSource = Uri.parse(videoUrl);
        video.setVideoURI(videoSource);
    }

    /**
     * Lets code outside the class reach the private binding through getBinding, including its null
     * check.
     */
    public static final FragmentSubscriptionCardBinding bindingOf(SubscriptionScreenView view) {
        return view.getBinding();
    }

    public final void startVideoPlayback() {
        // Create a variable for the video URI
        String videoUri = ViewAndTextUtils.concat(
                "android.resource://",
                this.getContext().getPackageName(),
                "/raw/subscription"
        );

        // Set up video player callbacks
        getBinding().video.setListener(new VideoViewListener(1, this));

        DeferredTask loopChecker = new DeferredTask(0, this, videoUri);

        // Start the task after a delay
        handler.postDelayed(loopChecker, 300L);
        // Clips only the top corners of the video to a 16 dp radius.
        ViewAnimations.setClipRadius(getBinding().video, DensityUtils.dpToPx(16.0F), ClipShape.TOP);
    }
}
