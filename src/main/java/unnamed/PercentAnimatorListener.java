/*
 * On each animation frame, writes the animated Float value as a whole-number percentage (the
 * number followed by "%") into the owner's progressPercent text.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class PercentAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   /**
    * Chooses a branch in onAnimationUpdate, but case 0 and every other value run the same text
    * update.
    */
   public final int type;
   public final MakeupToolHolder owner;

   public PercentAnimatorListener(MakeupToolHolder owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      int type = this.type;
      MakeupToolHolder owner = this.owner;
      // The value is cast to Float below, so the animator must produce Float values, such as one
      // made with ValueAnimator.ofFloat; any other type throws ClassCastException.
      Object value = AnimatorExtensions.getAnimatedValueNonNull(animator);
      // Both branches show the rounded animated value as a percentage
      switch(type) {
      case 0: {
         int percent = MathUtils.roundToInt((Float)value);
         owner.getBinding().progressPercent.setText(percent + "%");
         return;
      }
      default: {
         int percent = MathUtils.roundToInt((Float)value);
         owner.getBinding().progressPercent.setText(percent + "%");
         return;
      }
      }
   }
}
