/*
 * Coroutine state frame for IterableCollector.consumeIterable: its fields keep that function's
 * locals across suspension, and invokeSuspend saves the result and calls the function again with
 * this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class SuspendingContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public g84 source;
    public rr8 target;
    public j11 presenter;
    public boolean consume;
    public Object result;
    public int label;

    public SuspendingContinuation4(Continuation method) {
        super(method);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, so the null and false
        // arguments are not used and state is read from this frame.
        this.label |= Integer.MIN_VALUE;
        return IterableCollector.consumeIterable(null, null, false, this);
    }
}
