/*
 * Declares one factory method that builds an e84 from a coroutine context, a capacity and an f11
 * value.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ChannelProducerFactory extends e84 {
    e84 createChannel(CoroutineContext context, int capacity, f11 onBufferOverflow);
}
