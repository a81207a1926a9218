/*
 * Base class for a flow backed by a channel. It holds the coroutine context, buffer capacity and
 * overflow policy the flow should run with. collect runs a coroutine scope built from the
 * collector and this flow. createChannel merges a requested context, capacity and overflow into
 * this flow's own settings and calls create only when something changes. produceIn starts a
 * ChannelCoroutine over a new buffered channel. Subclasses supply create and collectTo.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class ChannelFlow implements ChannelProducerFactory {
   public final CoroutineContext context;
   public final int capacity;
   public final BufferOverflow onBufferOverflow;

   public ChannelFlow(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      this.context = context;
      this.capacity = capacity;
      this.onBufferOverflow = onBufferOverflow;
   }

   public abstract Object collectTo(ChannelCoroutine coroutine, Continuation continuation);

   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      Object result = CoroutineScopes.coroutineScope(new PhotoEditCoroutine(collector, this, null, 17), continuation);
      // The suspension marker is passed up unchanged so the caller suspends; any finished result
      // is reported as Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   public abstract ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

   @Override
   public final Channel createChannel(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      CoroutineContext ownContext = this.context;
      // The requested context is the base and this flow's context is added on top, so where both
      // hold the same key, this flow's element wins.
      CoroutineContext newContext = context.plus(ownContext);
      BufferOverflow ownOverflow = this.onBufferOverflow;
      int ownCapacity = this.capacity;
      // A SUSPEND request merges the capacities and keeps this flow's overflow; any other request wins as given
      if (onBufferOverflow == BufferOverflow.SUSPEND) {
         // -3 and -2 are handled as special values. If this flow has -3, the requested capacity
         // stands. A requested -3 takes this flow's capacity. If this flow has -2, the request
         // stands. A requested -2 takes this flow's capacity. Anything else is summed.
         if (ownCapacity != -3) {
            if (capacity == -3) {
               capacity = ownCapacity;
            } else if (ownCapacity != -2) {
               if (capacity == -2) {
                  capacity = ownCapacity;
               } else {
                  // Example: 10 and 20 give 30. Integer.MAX_VALUE plus 1 wraps to a negative
                  // number and is clamped back to Integer.MAX_VALUE.
                  capacity += ownCapacity;
                  if (capacity < 0) {
                     capacity = Integer.MAX_VALUE;
                  }
               }
            }
         }

         // A SUSPEND request always ends with this flow's own overflow policy.
         onBufferOverflow = ownOverflow;
      }

      // When the merged settings equal the current ones, the same instance is returned instead of
      // a copy.
      if (!Objects2.areEqual(newContext, ownContext) || capacity != ownCapacity || onBufferOverflow != ownOverflow) {
         return this.create(newContext, capacity, onBufferOverflow);
      } else {
         return this;
      }
   }

   /**
    * null by default, and toString then leaves the name out.
    */
   public String getName() {
      return null;
   }

   public Channel getChannel() {
      return null;
   }

   public ReceiveChannel2 produceIn(CoroutineScope scope) {
      int capacity = this.capacity;
      // -3 is never passed to the channel builder; it is replaced by -2 first.
      if (capacity == -3) {
         capacity = -2;
      }

      StageContinuation block = new StageContinuation(this, null, 1);
      BufferedChannel channel = ChannelBuilders.build(capacity, this.onBufferOverflow, null, 4);
      // The new coroutine's context combines the caller's scope with this flow's own context.
      CoroutineContext newContext = ContextRegistrar.newContext(scope, this.context);
      ChannelCoroutine coroutine = new ChannelCoroutine(newContext, channel);
      coroutine.start(CoroutineStart.ATOMIC, coroutine, block);
      // The coroutine itself is the ReceiveChannel2 that the caller reads from.
      return coroutine;
   }

   @Override
   public String toString() {
      ArrayList properties = new ArrayList(4);
      String name = this.getName();
      if (name != null) {
         properties.add(name);
      }

      // A setting is listed only when it differs from the empty context, -3 capacity or SUSPEND.
      // At those values the brackets hold only the name, if there is one.
      if (this.context != EmptyCoroutineContext.INSTANCE) {
         properties.add("context=" + this.context);
      }

      if (this.capacity != -3) {
         properties.add("capacity=" + this.capacity);
      }

      if (this.onBufferOverflow != BufferOverflow.SUSPEND) {
         properties.add("onBufferOverflow=" + this.onBufferOverflow);
      }

      StringBuilder builder = new StringBuilder();
      builder.append(this.getClass().getSimpleName());
      builder.append('[');
      return CommonUtils.appendStringAndChar(builder, ListUtils.joinToString(properties, ", ", null, null, null, 62), ']');
   }
}
