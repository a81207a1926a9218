/*
 * A function reference bound to BufferedChannel's registerSelectForReceive. Invoking it with a
 * channel and a ProductRequest claims a receive index, finds the segment and slot that index falls
 * in, and stores the outcome on the request. The loop retries when no segment is returned for the
 * index or when the slot outcome is SKIP_MARKER. After logging, it returns null on FAILED_MARKER,
 * and otherwise it returns Unit. The third argument is unused.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlin.jvm.internal.FunctionReference;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;

public final class SelectRegistrar extends FunctionReference implements Function3 {
   public static final SelectRegistrar REGISTER_SELECT = new SelectRegistrar(3, BufferedChannel.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

   public SelectRegistrar(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object channelArg, Object selectArg, Object ignored) {
      BufferedChannel channel = (BufferedChannel) channelArg;
      ProductRequest select = (ProductRequest) selectArg;
      AtomicLongFieldUpdater updater = BufferedChannel.d;
      // The starting segment is read with a volatile load, and it then advances as the loop moves
      // to later segments.
      ReceiveSegment segment = (ReceiveSegment) UnsafeAccess.UNSAFE.getObjectVolatile(channel, BufferedChannel.o);

      while (true) {
         // When channel.b() returns true, the request gets CLOSED_RESULT and no index is claimed.
         if (channel.b()) {
            select.result = PurchaseConstants.CLOSED_RESULT;
         } else {
            // Each pass claims a fresh index by atomically incrementing the counter held through
            // e, so a retry never reuses an index.
            long receiveIndex = BufferedChannel.e.getAndIncrement(channel);
            long segmentSize = PurchaseConstants.SEGMENT_SIZE;
            // The index splits into a segment id and a slot. For example, if the segment size were
            // 32, index 70 would map to segment 2, slot 6.
            long segmentId = receiveIndex / segmentSize;
            int slot = (int) (receiveIndex % segmentSize);
            ReceiveSegment current;
            if (segment.id != segmentId) {
               // A segment is looked up only when the cached one has a different id. A null result
               // restarts the loop, which claims a new index.
               current = channel.n(segmentId, segment);
               if (current == null) {
                  continue;
               }
            } else {
               current = segment;
            }

            Object outcome = channel.L(current, slot, receiveIndex, select);
            if (outcome == PurchaseConstants.SUSPEND_MARKER) {
               if (select == null) {
                  select = null;
               }

               // Remember where the select waits so it can be resumed later.
               if (select != null) {
                  select.segment = current;
                  select.index = slot;
               }
            } else {
               if (outcome == PurchaseConstants.SKIP_MARKER) {
                  // Cleanup of earlier segments runs only when the index is below channel.v(). The
                  // loop then continues from this segment.
                  if (receiveIndex < channel.v()) {
                     current.cleanPrevious();
                  }

                  segment = current;
                  continue;
               }

               if (outcome == PurchaseConstants.FAILED_MARKER) {
                  Logger3.illegalState("unexpected");
                  return null;
               }

               // For a received value, cleanup of earlier segments runs first, and then the value
               // becomes the request's result.
               current.cleanPrevious();
               select.result = outcome;
            }
         }

         // Reached after the closed case, a suspension or a stored value; each of these returns
         // Unit.
         return Unit.INSTANCE;
      }
   }
}
