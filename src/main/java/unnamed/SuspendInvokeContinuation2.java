/*
 * Continuation frame for a suspending call. On resume it stores the result, sets the top bit of
 * label and calls StackTraceTarget.execute again, passing this frame and null for the other
 * arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class SuspendInvokeContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Function0 block;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return StackTraceTarget.execute(null, null, this);
    }

    public SuspendInvokeContinuation2(Continuation continuation) {
        super(continuation);
    }
}
