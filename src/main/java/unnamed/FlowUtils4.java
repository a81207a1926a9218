/*
 * Wraps mutable state and shared sources as read-only views. It also builds a BufferedFlow from an
 * e84, reusing the buffer settings and upstream of a uk1 when one is present.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class FlowUtils4 {
    public static final ReadOnlyStateSource toStateFlow(final MutableStateSource flow) {
        return new ReadOnlyStateSource(flow, null);
    }

    public static final ReadOnlySharedSource asSharedFlow(final MutableSharedSource flow) {
        return new ReadOnlySharedSource(flow, null);
    }

    public static final BufferedFlow buildChannelFlow(final e84 flow) {

        ProcessingContract.DEFAULT.getClass();
        int defaultCapacity = BufferDefaults.capacity;
        // The default buffer size is one less than max(1, capacity): a capacity of 64 gives 63,
        // and a capacity of 0 or 1 gives 0.
        int bufSize = (1 >= defaultCapacity ? 1 : defaultCapacity) - 1;

        if (flow instanceof uk1) {
            uk1 channelFlow = (uk1) flow;

            f11 onBufferOverflow = channelFlow.c;

            e84 upstream = channelFlow.i();
            if (upstream != null) {
                int capacity = channelFlow.b;

                // An explicit capacity is kept. For the three special values, the size drops to 0
                // unless overflow is SUSPEND and capacity is not 0; in that case the default
                // stays.
                if (capacity != -3 && capacity != -2 && capacity != 0) {
                    bufSize = capacity;

                } else if (onBufferOverflow != f11.SUSPEND || capacity == 0) {
                    bufSize = 0;

                }

                CoroutineContext context = channelFlow.a;

                return new BufferedFlow(bufSize, onBufferOverflow, upstream, context);
            }
        }

        // Other flows, and a uk1 with no upstream, are wrapped with SUSPEND and an empty context.
        f11 onBufferOverflow = f11.SUSPEND;

        CoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;

        return new BufferedFlow(bufSize, onBufferOverflow, flow, coroutineContext);
    }
}
