/*
 * Runs a clear-text end icon for a text field. The icon fades and scales in when the field or the
 * icon has focus and there is text or a suffix, and it fades out otherwise. setEditText records
 * the field and sets the icon's visibility directly. Later changes go through shouldShowEndIcon
 * and animateEndIcon, which use the animators built by setUpAnimators. Whether focus updates or
 * end-icon visibility changes trigger the animation depends on whether the layout has suffix text.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import com.google.android.material.animation.AnimationUtils;
import unnamed.librarykinds.ClickDispatcher2LibraryKinds;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
   public EditText editText;
   public AnimatorSet showAnimatorSet;
   public ValueAnimator hideAnimator;
   public final ClickDispatcher2LibraryKinds clickListener = new ClickDispatcher2LibraryKinds(1, this);
   /**
    * The same focus listener object is returned both for the icon and for the edit text.
    */
   public final FocusChangeHandler focusListener = new FocusChangeHandler(this, 0);
   public final int shortDuration;
   public final int duration;
   public final TimeInterpolator linearInterpolator;
   public final TimeInterpolator emphasizedInterpolator;

   public ClearTextEndIconDelegate(EndCompoundLayout layout) {
      super(layout);
      Context context = layout.getContext();
      int durationAttr = AttrIds.motionDurationShort3;
      // Both durations read the same theme attribute; only their fallbacks differ, 100 for the
      // fades and 150 for the scale.
      this.shortDuration = ThemeAttributes.resolveInteger(durationAttr, 100, context);
      context = layout.getContext();
      this.duration = ThemeAttributes.resolveInteger(durationAttr, 150, context);
      context = layout.getContext();
      int linearAttr = AttrIds.motionEasingLinearInterpolator;
      TimeInterpolator linearDefault = AnimationUtils.LINEAR_INTERPOLATOR;
      this.linearInterpolator = InterpolatorResolver.resolve(context, linearAttr, linearDefault);
      TimeInterpolator emphasized = InterpolatorResolver.resolve(layout.getContext(), AttrIds.motionEasingEmphasizedInterpolator, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
      this.emphasizedInterpolator = emphasized;
   }

   @Override
   public final void onFocusUpdate() {
      // With suffix text present, focus changes do not animate here; onEndIconVisibilityChange
      // handles that case instead.
      if (endLayout.suffixText != null) {
         return;
      } else {
         boolean visible = this.shouldShowEndIcon();
         this.animateEndIcon(visible);
      }
   }

   @Override
   public final int getContentDescriptionResId() {
      return StringIds.clear_text_end_icon_content_description;
   }

   @Override
   public final int getIconResId() {
      return DrawableIds.mtrl_ic_cancel;
   }

   @Override
   public final View.OnFocusChangeListener getFocusChangeListener() {
      return this.focusListener;
   }

   @Override
   public final View.OnClickListener getClickListener() {
      return this.clickListener;
   }

   @Override
   public final View.OnFocusChangeListener getEditTextFocusListener() {
      return this.focusListener;
   }

   @Override
   public final void setEditText(EditText editText) {
      this.editText = editText;
      // Visibility is applied directly here, without going through animateEndIcon.
      textLayout.setEndIconVisible(this.shouldShowEndIcon());
   }

   @Override
   public final void onEndIconVisibilityChange(boolean visible) {
      // This is the mirror of onFocusUpdate: only layouts with suffix text animate on visibility
      // changes.
      if (endLayout.suffixText == null) {
         return;
      } else {
         this.animateEndIcon(visible);
      }
   }

   @Override
   public final void setUpAnimators() {
      // The show set plays a 0.8 to 1.0 scale with the emphasized interpolator over duration,
      // alongside a 0 to 1 fade with the linear interpolator over shortDuration; hiding is a
      // single 1 to 0 fade. Both fields must exist before animateEndIcon runs, because it
      // dereferences them without checks.
      ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8F, 1.0F);
      scaleAnimator.setInterpolator(this.emphasizedInterpolator);
      scaleAnimator.setDuration((long)this.duration);
      scaleAnimator.addUpdateListener(new FadeScaleUpdateListener(this, 1));
      ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
      TimeInterpolator linear = this.linearInterpolator;
      fadeInAnimator.setInterpolator(linear);
      int fadeDuration = this.shortDuration;
      fadeInAnimator.setDuration((long)fadeDuration);
      fadeInAnimator.addUpdateListener(new FadeScaleUpdateListener(this, 0));
      AnimatorSet showSet = new AnimatorSet();
      this.showAnimatorSet = showSet;
      showSet.playTogether(scaleAnimator, fadeInAnimator);
      this.showAnimatorSet.addListener(new EndIconAnimatorListener(this, 0));
      ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
      fadeOutAnimator.setInterpolator(linear);
      fadeOutAnimator.setDuration((long)fadeDuration);
      fadeOutAnimator.addUpdateListener(new FadeScaleUpdateListener(this, 0));
      this.hideAnimator = fadeOutAnimator;
      fadeOutAnimator.addListener(new EndIconAnimatorListener(this, 1));
   }

   @Override
   public final void postEndIconUpdate() {
      EditText editText = this.editText;
      // Without an edit text there is nothing to post to, so the update is skipped.
      if (editText != null) {
         editText.post(new DelegatingTask(28, this));
      }
   }

   public final void animateEndIcon(boolean show) {
      boolean alreadyInState;
      // When the icon already shows the requested state, the animator is started and then ended at
      // once, so it jumps to its final values instead of playing.
      if (endLayout.isEndIconVisible() == show) {
         alreadyInState = true;
      } else {
         alreadyInState = false;
      }

      // A show request while the show set is already running does nothing. Each direction cancels
      // the other before it starts, so the two animations never run together.
      if (show && !this.showAnimatorSet.isRunning()) {
         this.hideAnimator.cancel();
         this.showAnimatorSet.start();
         if (alreadyInState) {
            this.showAnimatorSet.end();
         }
      } else if (!show) {
         this.showAnimatorSet.cancel();
         this.hideAnimator.start();
         if (alreadyInState) {
            this.hideAnimator.end();
         }
      }

   }

   public final boolean shouldShowEndIcon() {
      EditText editText = this.editText;
      boolean hasSuffix = false;
      if (editText != null) {
         boolean focused;
         // Focus on either the field or the icon view itself counts as focused.
         if (!editText.hasFocus() && !iconView.hasFocus()) {
            focused = false;
         } else {
            focused = true;
         }

         boolean hasText;
         if (this.editText.getText().length() > 0) {
            hasText = true;
         } else {
            hasText = false;
         }

         if (endLayout.suffixText != null) {
            hasSuffix = true;
         }

         // Example: focused with empty text and no suffix gives false; focused with empty text and
         // a suffix gives true; unfocused, or with no edit text, always gives false.
         if (focused && (hasText || hasSuffix)) {
            return true;
         }
      }

      return false;
   }
}
