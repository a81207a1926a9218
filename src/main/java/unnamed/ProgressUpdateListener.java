/*
 * Shows an animator's current value as a whole-number percentage in the view's progressPercent
 * text. Both kind branches do the same work.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final int kind;
   public final LamaToolView view;

   public ProgressUpdateListener(LamaToolView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      // The animated value must be a Float; any other type fails at the cast below.
      Object value = ViewAndTextUtils.animatedValue(animation);
      switch (this.kind) {
         case 0: {
            // MathUtil.roundToInt turns the float into an int, and a percent sign is appended to
            // it.
            int percent = MathUtil.roundToInt((Float) value);
            this.view.binding().progressPercent.setText(percent + "%");
            return;
         }
         default: {
            int percent = MathUtil.roundToInt((Float) value);
            this.view.binding().progressPercent.setText(percent + "%");
            return;
         }
      }
   }
}
