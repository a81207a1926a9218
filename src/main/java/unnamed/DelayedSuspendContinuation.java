/*
 * Holds the state of a suspending call: on resume it stores the result, sets the label's sign bit
 * and calls TimeoutKt.runWithTimeout again with a zero timeout and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class DelayedSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public JobHolder stateHolder;
    public Object resultValue;
    public int stateLabel;

    public DelayedSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        resultValue = obj;
        stateLabel |= Integer.MIN_VALUE;
        return TimeoutKt.runWithTimeout(0L, null, this);
    }
}
