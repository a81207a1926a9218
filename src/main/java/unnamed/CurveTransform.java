/*
 * Implements ScrollConsumer in one of two ways. With a ChangeTracker, it runs the tracker's
 * onDelta and records the scroll direction; with a ScrollConsumer, it forwards each call to it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CurveTransform implements ScrollConsumer {
   public final int kind;
   public final Object target;

   /**
    * Builds kind 1, which forwards every transform to delegate; controller is not stored.
    */
   public CurveTransform(ScrollConsumer delegate, ScrollController controller) {
      this.kind = 1;
      this.target = delegate;
   }

   @Override
   public final float transform(float rawDelta) {
      switch (this.kind) {
         case 0: {
            ChangeTracker tracker = (ChangeTracker) this.target;
            float consumed = 0.0F;
            // A NaN delta returns 0 without calling onDelta or touching either direction state.
            if (!Float.isNaN(rawDelta)) {
               // Forward is set only for a positive consumed value and backward only for a
               // negative one, so a zero leaves both false.
               consumed = ((Number) ((Function1) tracker.onDelta).invoke(rawDelta)).floatValue();
               ((androidx.compose.runtime.MutableState) tracker.lastScrollForward).setValue(consumed > 0.0F);
               ((androidx.compose.runtime.MutableState) tracker.lastScrollBackward).setValue(consumed < 0.0F);
            }
            return consumed;
         }
         default:
            return ((ScrollConsumer) this.target).transform(rawDelta);
      }
   }

   public CurveTransform(ChangeTracker tracker) {
      this.kind = 0;
      this.target = tracker;
   }
}
