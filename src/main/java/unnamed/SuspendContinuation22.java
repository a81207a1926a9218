/*
 * Resumption state for TransformingFlow.collect: invokeSuspend stores the result, flags the label
 * and calls collect again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class SuspendContinuation22 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FilteringFlowCollector inner;
    public int label;
    public final TransformingFlow owner;
    public Object result;

    public SuspendContinuation22(TransformingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumed call while keeping the low bits' suspension state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
