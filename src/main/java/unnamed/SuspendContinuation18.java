/*
 * Continuation for PhotoOwner.process: it stores the resume value and re-enters process with
 * itself, while its fields hold values kept between suspensions.
 */
package unnamed;

public final class SuspendContinuation18 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public StateHolder6 stateHolder;
    public TypedDelegate2 throwable;
    public SuspendState thumbState;
    public SuspendState tmp;
    public final PhotoOwner owner;

    public SuspendContinuation18(PhotoOwner photoOwner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = photoOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, leaving the lower bits unchanged, before calling process
        // with null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, this);
    }
}
