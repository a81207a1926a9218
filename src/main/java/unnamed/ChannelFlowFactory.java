/*
 * Wraps a two-argument function in a CallbackFlowBuilder with an empty coroutine context, capacity
 * argument -2 and suspending overflow.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class ChannelFlowFactory {

    public static final CallbackFlowBuilder createChannelFlow(Function2 other) {
        return new CallbackFlowBuilder(other, EmptyCoroutineContext.INSTANCE, -2, OverflowPolicy.SUSPEND);
    }
}
