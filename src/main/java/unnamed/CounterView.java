/*
 * Manages the caption row under a TextInputLayout, where a hint view (state 1) and an error view
 * (state 2) swap with fade and slide animations. addCaptionView builds a horizontal row holding a
 * weighted frame on first use; views added with index 0 or 1 stack in that frame so they occupy
 * the same place, and others are appended to the row. updateCaptionState picks the next state from
 * the error settings, and setCaptionState either animates to it or switches views at once. It then
 * asks the input layout to refresh its background, label and box. currentState, pendingState and
 * captionAnimator are shared by these methods.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import com.google.android.material.animation.AnimationUtils;

public final class CounterView {
    public final Context context;

    public final TextInputLayout inputLayout;

    public LinearLayout captionLayout;

    public FrameLayout captionFrame;

    /**
     * Number of caption views currently added; removeCaptionView hides the row when it drops to
     * zero.
     */
    public int captionCount;

    /**
     * Assigned only by animated setCaptionState calls and kept so cancelAnimator can stop a
     * running transition.
     */
    public AnimatorSet captionAnimator;

    /**
     * Pixel distance above its resting place where an entering caption starts; it slides from
     * minus this value to 0.
     */
    public final float translationYDistance;

    public final int showDuration;

    public final int fadeInDuration;

    public final int fadeOutDuration;

    public final TimeInterpolator translationInterpolator;

    public final TimeInterpolator fadeInInterpolator;

    public final TimeInterpolator fadeOutInterpolator;

    public CharSequence errorText;

    public boolean errorEnabled;

    public AppCompatTextView errorView;

    public int errorTextAppearance;

    public ColorStateList errorTextColor;

    public CharSequence hintText;

    public boolean hintEnabled;

    public AppCompatTextView hintView;

    public int hintTextAppearance;

    public int captionTextAppearance;

    public ColorStateList hintTextColor;

    /**
     * Caption state now shown: 1 is the hint view, 2 the error view, and 0 means no caption view,
     * matching getCaptionView.
     */
    public int currentState;

    /**
     * State to move to next; updateCaptionState recomputes it only while the hint is showing.
     */
    public int pendingState;

    public Typeface captionTypeface;

    public CharSequence pendingText;

    /**
     * Reads the motion durations and easing curves from theme attributes once, together with
     * AnimationUtils interpolators, so every later transition reuses them.
     */
    public CounterView(final TextInputLayout inputLayout) {
        super();
        this.context = inputLayout.getContext();
        this.inputLayout = inputLayout;
        final Resources resources = this.context.getResources();
        this.translationYDistance = resources.getDimensionPixelSize(DimensionIds2.design_textinput_caption_translate_y);
        this.showDuration = ThemeAttributes.getInt(AttrIds.motionDurationShort4, 217, this.context);
        this.fadeInDuration = ThemeAttributes.getInt(AttrIds.motionDurationMedium4, 167, this.context);
        this.fadeOutDuration = ThemeAttributes.getInt(AttrIds.motionDurationShort4, 167, this.context);
        this.translationInterpolator = MotionInterpolators.loadInterpolator(this.context, AttrIds.motionEasingEmphasizedDecelerateInterpolator, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
        this.fadeInInterpolator = MotionInterpolators.loadInterpolator(this.context, AttrIds.motionEasingEmphasizedDecelerateInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
        this.fadeOutInterpolator = MotionInterpolators.loadInterpolator(this.context, AttrIds.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
    }

    /**
     * On first use it creates the row and the frame. The row spans the input layout's width (-1)
     * with wrapped height (-2). The frame gets width 0 and weight 1, so it takes the space the
     * other row children leave. Padding is synced only if an edit text already exists.
     */
    public final void addCaptionView(final AppCompatTextView captionView, final int n) {
        if (this.captionLayout == null && this.captionFrame == null) {
            final Context context = this.context;
            (this.captionLayout = new LinearLayout(context)).setOrientation(0);
            final LinearLayout captionLayout = this.captionLayout;
            final TextInputLayout inputLayout = this.inputLayout;
            inputLayout.addView((View)captionLayout, -1, -2);
            this.captionFrame = new FrameLayout(context);
            this.captionLayout.addView((View)this.captionFrame, (ViewGroup.LayoutParams)new LinearLayout.LayoutParams(0, -2, 1.0f));
            if (inputLayout.getEditText() != null) {
                this.updateCaptionPadding();
            }
        }
        // Indices 0 and 1 share the frame, so their views overlap in one place; any other index is
        // appended to the row at its wrapped size.
        if (n == 0 || n == 1) {
            this.captionFrame.setVisibility(View.VISIBLE);
            this.captionFrame.addView((View)captionView);
        }
        else {
            this.captionLayout.addView((View)captionView, (ViewGroup.LayoutParams)new LinearLayout.LayoutParams(-2, -2));
        }
        // Adding any view makes the row visible again, undoing the GONE set when the count last
        // reached zero.
        this.captionLayout.setVisibility(View.VISIBLE);
        ++this.captionCount;
    }

    /**
     * Aligns the row with the edit text. With a large font scale it uses fixed dimension resources
     * for start, top and end padding; otherwise it copies the edit text's start and end padding
     * and uses the default top padding. Bottom padding is always 0, and nothing happens before
     * both the row and the edit text exist.
     */
    public final void updateCaptionPadding() {
        if (this.captionLayout != null && this.inputLayout.getEditText() != null) {
            final View editText = this.inputLayout.getEditText();
            final Context context = this.context;
            final boolean largeFont = FontScaleUtils.isLargeFont(context);
            final View captionLayout = this.captionLayout;
            final int dimensionIds0 = DimensionIds2.material_helper_text_font_1_3_padding_horizontal;
            final int paddingStart = editText.getPaddingStart();
            int paddingStart2;
            if (largeFont) {
                paddingStart2 = context.getResources().getDimensionPixelSize(dimensionIds0);
            }
            else {
                paddingStart2 = paddingStart;
            }
            final int material_helper_text_font_1_3_padding_top = DimensionIds2.material_helper_text_font_1_3_padding_top;
            final int dimensionPixelSize = context.getResources().getDimensionPixelSize(DimensionIds2.material_helper_text_default_padding_top);
            int n;
            if (largeFont) {
                n = context.getResources().getDimensionPixelSize(material_helper_text_font_1_3_padding_top);
            }
            else {
                n = dimensionPixelSize;
            }
            final int material_helper_text_font_1_3_padding_horizontal1 = DimensionIds2.material_helper_text_font_1_3_padding_horizontal;
            final int paddingEnd = editText.getPaddingEnd();
            int paddingEnd2;
            if (largeFont) {
                paddingEnd2 = context.getResources().getDimensionPixelSize(material_helper_text_font_1_3_padding_horizontal1);
            }
            else {
                paddingEnd2 = paddingEnd;
            }
            captionLayout.setPaddingRelative(paddingStart2, n, paddingEnd2, 0);
        }
    }

    public final void cancelAnimator() {
        final Animator captionAnimator = this.captionAnimator;
        if (captionAnimator != null) {
            captionAnimator.cancel();
        }
    }

    /**
     * Adds animators for one caption view whose own state is n, moving from state n2 to state i.
     * Nothing is added if the view is missing or disabled, or if it is neither leaving nor
     * entering. The entering view fades to alpha 1 with the fade-in timing, and the leaving one
     * fades to 0 with the fade-out timing.
     */
    public final void createCaptionAnimators(final ArrayList list, final boolean b, final AppCompatTextView textView, final int n, final int n2, final int i) {
        if (textView != null && b) {
            if (n != i && n != n2) {
                return;
            }
            final boolean b2 = i == n;
            float n3;
            if (b2) {
                n3 = 1.0f;
            }
            else {
                n3 = 0.0f;
            }
            final ObjectAnimator ofFloat = ObjectAnimator.ofFloat((Object)textView, View.ALPHA, new float[] { n3 });
            final int fadeOutDuration = this.fadeOutDuration;
            int duration;
            if (b2) {
                duration = this.fadeInDuration;
            }
            else {
                duration = fadeOutDuration;
            }
            ofFloat.setDuration((long)duration);
            TimeInterpolator timeInterpolator;
            if (b2) {
                timeInterpolator = this.fadeInInterpolator;
            }
            else {
                timeInterpolator = this.fadeOutInterpolator;
            }
            ofFloat.setInterpolator(timeInterpolator);
            // When something was showing before, the entering view waits fadeOutDuration so the
            // old caption fades first. For example, from 1 to 2 the hint fades out at once and the
            // error view starts after fadeOutDuration.
            if (i == n && n2 != 0) {
                ofFloat.setStartDelay((long)fadeOutDuration);
            }
            list.add(ofFloat);
            // Only an entering view that replaces another also slides from -translationYDistance
            // to 0 over showDuration, with the same delay.
            if (i == n && n2 != 0) {
                final ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat((Object)textView, View.TRANSLATION_Y, new float[] { -this.translationYDistance, 0.0f });
                ofFloat2.setDuration((long)this.showDuration);
                ofFloat2.setInterpolator(this.translationInterpolator);
                ofFloat2.setStartDelay((long)fadeOutDuration);
                list.add(ofFloat2);
            }
        }
    }

    /**
     * Maps state 1 to the hint view and 2 to the error view; 0 and any other value give null.
     */
    public final TextView getCaptionView(final int n) {
        if (n != 1) {
            if (n != 2) {
                return null;
            }
            return errorView;
        }
        else {
            return hintView;
        }
    }

    /**
     * Moves from state pendingState to state n. Equal states return at once and skip the input
     * layout refresh.
     */
    public final void setCaptionState(final int pendingState, final int n, final boolean b) {
        if (pendingState == n) {
            return;
        }
        // In the animated path, the error and hint animators run together and the listener
        // receives both states and both views; currentState is not changed here.
        if (b) {
            final AnimatorSet captionAnimator = new AnimatorSet();
            this.captionAnimator = captionAnimator;
            final ArrayList list = new ArrayList<>();
            this.createCaptionAnimators(list, this.errorEnabled, this.errorView, 2, pendingState, n);
            this.createCaptionAnimators(list, this.hintEnabled, this.hintView, 1, pendingState, n);
            AnimatorUtils.playTogether(captionAnimator, list);
            final TextView captionView = this.getCaptionView(pendingState);
            final TextView captionView2 = this.getCaptionView(n);
            captionAnimator.addListener(new CaptionAnimatorListener(this, n, captionView, pendingState, captionView2));
            captionAnimator.start();
        }
        else if (pendingState != n) {
            if (n != 0) {
                final TextView captionView = this.getCaptionView(n);
                if (captionView != null) {
                    captionView.setVisibility(0);
                    captionView.setAlpha(1.0f);
                }
            }
            if (pendingState != 0) {
                final TextView captionView = this.getCaptionView(pendingState);
                if (captionView != null) {
                    captionView.setVisibility(4);
                    if (pendingState == 1) {
                        captionView.setText((CharSequence)null);
                    }
                }
            }
            this.currentState = n;
        }
        // Runs after both paths so the input layout redraws its background, label and box for the
        // new caption.
        final TextInputLayout inputLayout = this.inputLayout;
        inputLayout.updateEditTextBackground();
        inputLayout.updateLabelState(b, false);
        inputLayout.updateTextInputBoxState();
    }

    /**
     * Cancels any running transition before choosing a state. From the hint state, error enabled
     * with a non-empty errorText gives 2, otherwise 0; in other states pendingState is left as it
     * is. Whether to animate comes from shouldAnimateCaptionChange with an empty string.
     */
    public final void updateCaptionState() {
        this.pendingText = null;
        this.cancelAnimator();
        if (this.currentState == 1) {
            if (this.errorEnabled && !TextUtils.isEmpty(errorText)) {
                this.pendingState = 2;
            }
            else {
                this.pendingState = 0;
            }
        }
        this.setCaptionState(this.currentState, this.pendingState, this.shouldAnimateCaptionChange(this.hintView, ""));
    }

    /**
     * Removes the view from the frame for indices 0 and 1 when the frame exists, otherwise from
     * the row. With no row, nothing is removed and the count stays the same; when the count
     * reaches zero the row becomes GONE.
     */
    public final void removeCaptionView(final AppCompatTextView captionView, final int n) {
        final ViewGroup captionLayout = this.captionLayout;
        if (captionLayout != null) {
            if ((n == 0 || n == 1) && this.captionFrame != null) {
                this.captionFrame.removeView((View)captionView);
            }
            else {
                captionLayout.removeView((View)captionView);
            }
            if (--this.captionCount == 0) {
                this.captionLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True only when the input layout is laid out and enabled and either the state is changing, no
     * view is given, or the view's text differs. Example: with equal states and hintView showing
     * empty text compared with "", the result is false.
     */
    public final boolean shouldAnimateCaptionChange(final AppCompatTextView textView, final CharSequence charSequence) {
        return this.inputLayout.isLaidOut() && this.inputLayout.isEnabled() && (this.pendingState != this.currentState || textView == null || !TextUtils.equals((CharSequence)textView.getText(), charSequence));
    }
}
