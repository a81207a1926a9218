/*
 * The resume continuation for CoroutineLiveDataOwner.runSuspended. On resume it stores the result,
 * sets the sign bit of label so runSuspended knows to reuse this continuation, and then calls
 * runSuspended again.
 */
package unnamed;

public final class SuspendContinuation25 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CoroutineLiveDataOwner owner;
    public Object result;
    public int label;

    public SuspendContinuation25(CoroutineLiveDataOwner coroutineOwner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspended(this);
    }
}
