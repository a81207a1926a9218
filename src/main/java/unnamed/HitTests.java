/*
 * Holds two separate checks: a rectangle hit test for a timeline node, and a test that classifies
 * a byte as a UTF-8 continuation byte or not.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public abstract class HitTests {
   public static final boolean isInBounds(TimelineNode timelineNode, long position) {
      if (!timelineNode.node.isAttached) {
         return false;
      } else {
         MeasuredDrawLayoutNode coordinator = (MeasuredDrawLayoutNode) PlatformConstants.requireLayoutNode(timelineNode).nodes.outer;
         if (!coordinator.drawNode.isAttached) {
            return false;
         } else {
            // Positions pack two floats into one long, x in the high 32 bits and y in the low 32,
            // while frameTime packs width and height as ints the same way.
            long origin = coordinator.toRootPosition(0L);
            float left = Float.intBitsToFloat((int) (origin >> 32));
            float top = Float.intBitsToFloat((int) (origin & 0xffffffffL));
            long size = timelineNode.frameTime;
            float bottom = (int) (size & 0xffffffffL) + top;
            float x = Float.intBitsToFloat((int) (position >> 32));
            // Edges count as inside; with origin (10, 20) and size 100 × 50, x must lie in [10,
            // 110] and y in [20, 70].
            if (left <= x && x <= (int) (size >> 32) + left) {
               float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
               if (top <= y && y <= bottom) {
                  return true;
               }
            }

            return false;
         }
      }
   }

   // True unless the byte is a UTF-8 continuation byte.
   public static boolean isNotContinuationByte(byte value) {
      // Continuation bytes are 0x80 to 0xBF, which are -128 to -65 as signed bytes, so greater
      // than -65 excludes exactly that range.
      return value > -65;
   }
}
