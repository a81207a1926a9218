package unnamed;

import android.animation.ValueAnimator;

public final class MaskProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final int kind;
   public final MaskEditorView view;

   public MaskProgressUpdateListener(MaskEditorView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      // Both kinds show the animated Float as a rounded percent, as LamaToolView's listener does.
      int percent = MathUtil.roundToInt((Float) ViewAndTextUtils.animatedValue(animation));
      this.view.viewBinding().progressLabel.setText(percent + "%");
   }
}
