/*
 * Drives the lamp color picker's reveal animation: on each animator frame, it copies the animated
 * Float into the view's revealProgress and forces a redraw. Every mode value takes this same path,
 * so the mode passed to the constructor does not change what happens.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.norrebex.gradient.photo.widget.LampColorPickerView;

public final class LampColorPickerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final int mode;
   public final LampColorPickerView view;

   public LampColorPickerUpdateListener(LampColorPickerView view, int mode) {
      this.mode = mode;
      this.view = view;
   }

   public final void onAnimationUpdate(ValueAnimator animator) {
      int mode = this.mode;
      LampColorPickerView view = this.view;
      if (mode != 0) {
         view.revealProgress = ((Float)ViewAndTextUtils.getAnimatedValueNonNull(animator)).floatValue();
         view.invalidate();
      } else {
         int defaultIndex = LampColorPickerView.DEFAULT_INDEX;
         view.revealProgress = ((Float)ViewAndTextUtils.getAnimatedValueNonNull(animator)).floatValue();
         view.invalidate();
      }
   }
}
