/*
 * Continuation object for SuspendableValueHolder.awaitAndClear. It keeps the owner, the resume
 * result and a label, and when resumed it re-enters awaitAndClear with itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public SuspendableValueHolder previous;
    public final SuspendableValueHolder owner;

    public ContinuationWrapper2(SuspendableValueHolder suspendableValueHolder, kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.owner = suspendableValueHolder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        int n = this.label;
        // Sets the top bit of label and keeps its lower bits unchanged.
        this.label = n | Integer.MIN_VALUE;
        return SuspendableValueHolder.awaitAndClear(this.owner, this);
    }
}
