/*
 * Holds resume state for BodyShapeTool2.buildResult: each resumption stores the incoming result,
 * sets the label's sign bit and calls buildResult again with this continuation.
 */
package unnamed;

public final class SuspendContinuation13 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final BodyShapeTool2 owner;
    public int label;

    public SuspendContinuation13(BodyShapeTool2 bodyShapeTool2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = bodyShapeTool2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildResult(this);
    }
}
