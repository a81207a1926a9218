/*
 * Nested-scroll connection driven by a ChatSession. For source 1, while the session still has
 * velocity, onPreScroll clamps the first component of the offered offset to a range built from
 * velocity, scale and layout padding. It runs that through the session's decay and returns it with
 * the second component unchanged. onPostScroll throws a CancellationException when a source-2
 * scroll leaves first-component movement. onPostFling answers with a value that Duration2.copy
 * derives from the available velocity.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

import kotlin.ranges.RangesKt;

public final class ScrollFlingConnection implements NestedScrollConnection {
   public final ChatSession state;

   public ScrollFlingConnection(ChatSession state) {
      Orientation4 orientation = Orientation4.Vertical;
      this.state = state;
   }

   @Override
   public final long onPostScroll(long consumed, long available, int source) {
      if (source == 2) {
         Orientation4 orientation = Orientation4.Vertical;
         // The high 32 bits hold the first component as float bits
         if (Float.intBitsToFloat((int)(available >> 32)) != 0.0F) {
            throw new CancellationException("Scroll cancelled");
         }
      }

      // No movement is ever reported as consumed after a scroll.
      return 0L;
   }

   @Override
   public final Object onPostFling(long consumed, long available, Continuation continuation) {
      Orientation4 orientation = Orientation4.Vertical;
      orientation = Orientation4.Vertical;
      long velocity = Duration2.copy(available, 0.0F, 0.0F, 1);
      return new Duration2(velocity);
   }

   @Override
   public final long onPreScroll(int source, long available) {
      Orientation4 orientation = Orientation4.Vertical;
      if (source == 1) {
         ChatSession state = this.state;
         // A velocity within 1e-6 of zero counts as stopped, and nothing is consumed.
         if (Math.abs(state.getVelocity()) > 1.0E-6D) {
            int firstBits = (int)(available >> 32);
            if (Math.abs(Float.intBitsToFloat(firstBits)) > 0.0F) {
               MeasuredLine layoutInfo = state.getLayoutInfo();
               float from = state.getVelocity() * state.getScale();
               // Example: velocity 2, scale 10 and paddings 8 and 4 give from = 20 and to = 12 *
               // -1 + 20 = 8; the swap below then makes the range 8 to 20.
               float to = (layoutInfo.startPadding + layoutInfo.endPadding) * -Math.signum(state.getVelocity()) + from;
               // Keep the bounds in ascending order for coerceIn
               if (state.getVelocity() > 0.0F) {
                  float swap = from;
                  from = to;
                  to = swap;
               }

               // The value is negated before decay.apply and again after it, so decay sees the
               // sign opposite to the offered offset.
               float coerced = -RangesKt.coerceIn(Float.intBitsToFloat(firstBits), from, to);
               float consumedFirst = -state.decay.apply(coerced);
               orientation = Orientation4.Vertical;
               float second = Float.intBitsToFloat((int)(available & 4294967295L));
               // Packs the result into one long: the first float's raw bits in the high 32 bits
               // and the second float's bits masked into the low 32.
               return (long)Float.floatToRawIntBits(consumedFirst) << 32 | Float.floatToRawIntBits(second) & 4294967295L;
            }
         }
      }

      return 0L;
   }
}
