/*
 * Drives an indicator with one endlessly repeating ObjectAnimator that sweeps FRACTION_PROPERTY
 * from 0 to 1. ensureAnimator builds the animator lazily, so start and refreshSpec both call it
 * before touching animator. applyConfig then resets state and restyles every segment from config.
 * Duration is 333 ms scaled by config.durationScale, and refreshSpec recomputes it each time.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import java.util.ArrayList;

public final class FractionAnimator extends IndicatorAnimator {
   public static final IndexedProperty FRACTION_PROPERTY = new IndexedProperty("animationFraction", 10, Float.class);
   public ObjectAnimator animator;
   public final ProgressSpec config;
   public float fraction;
   public int state = 1;
   public boolean needsUpdate;
   public final ValueBuffer buffer;

   public FractionAnimator(ProgressSpec config) {
      super(3);
      this.config = config;
      this.buffer = new ValueBuffer(1);
   }

   @Override
   public void registerCallback(AnimationCallback callback) {
   }

   @Override
   public void requestCancel() {
   }

   @Override
   public void start() {
      this.ensureAnimator();
      this.applyConfig();
      this.animator.start();
   }

   @Override
   public void unregisterCallbacks() {
   }

   public void ensureAnimator() {
      if (this.animator == null) {
         ObjectAnimator created = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, new float[]{0.0F, 1.0F});
         this.animator = created;
         // For example, a durationScale of 1.5 gives 499.5, which the cast truncates to 499 ms.
         created.setDuration((long)((float)333 * this.config.durationScale));
         created.setInterpolator(null);
         // A repeat count of -1 is ValueAnimator.INFINITE, and a null interpolator makes the sweep
         // linear.
         created.setRepeatCount(-1);
         created.addListener(new IndexedAnimatorListener(8, this));
      }
   }

   public void applyConfig() {
      this.needsUpdate = true;
      this.state = 1;

      for(Object item : (ArrayList)this.segments) {
         ArcSegment segment = (ArcSegment)item;
         ProgressSpec spec = this.config;
         segment.color = spec.colors[0];
         // Each segment takes the first configured color and half the configured thickness.
         segment.thickness = spec.thickness / 2;
      }

   }

   @Override
   public void cancel() {
      Animator current = this.animator;
      if (current != null) {
         current.cancel();
      }

   }

   @Override
   public void refreshSpec() {
      this.ensureAnimator();
      ObjectAnimator current = this.animator;
      current.setDuration((long)((float)333 * this.config.durationScale));
      this.applyConfig();
   }
}
