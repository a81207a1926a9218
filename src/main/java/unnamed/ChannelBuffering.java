/*
 * Applies a buffer to a flow after validating its capacity. Conflated (-1) becomes capacity 0 with
 * DROP_OLDEST, while -2 or any non-negative value keeps SUSPEND.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class ChannelBuffering {

	public static Flow buffer(Flow flow, int capacity) {
		BufferOverflow onBufferOverflow = BufferOverflow.SUSPEND;

		if (capacity < 0 && capacity != -2 // Buffered
			&& capacity != -1) { // Conflated
			ErrorReporter2.throwIllegalArgumentWithValue(ViewAndTextUtils.concatIntAndString(capacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
			return null;
		}
		if (capacity == -1) { // Conflated
			capacity = 0;
			onBufferOverflow = BufferOverflow.DROP_OLDEST;
		}

		// Flows implementing ChannelProducerFactory build their own channel from these settings
		// instead of being wrapped in a BufferedChannel2.
		if (flow instanceof ChannelProducerFactory) {
			return ((ChannelProducerFactory) flow).createChannel(EmptyCoroutineContext.INSTANCE, capacity, onBufferOverflow);
		}
		return new BufferedChannel2(capacity, onBufferOverflow, flow, EmptyCoroutineContext.INSTANCE);
	}
}
