/*
 * Continuation used when Producer.awaitItem suspends. On resumption it calls awaitItem again, and
 * it wraps any direct result in a ChannelResult.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelResult;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class SuspendingContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final Producer owner;

    public SuspendingContinuation5(final Producer owner, final kotlin.coroutines.Continuation completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result)
    {
        this.result = result;
        // Setting the sign bit of label lets awaitItem tell this resumption apart from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        final Object received = Producer.awaitItem(this.owner, this);
        if (received == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return received;
        }
        return new ChannelResult(received);
    }
}
