/*
 * Continuation frame for SuspendTarget.execute. On resume it stores the result, sets the sign bit
 * of label and calls execute again, passing itself in.
 */
package unnamed;

public final class OwnedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendTarget owner;

    public OwnedContinuation(SuspendTarget owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption and not a fresh call.
        this.label |= 0x80000000;
        return this.owner.execute(this);
    }
}
