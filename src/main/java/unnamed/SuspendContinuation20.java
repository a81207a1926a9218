/*
 * Carries the suspended state of BeautyOperation.processLips between resumptions. When resumed, it
 * stores the incoming result, flags label and calls processLips again with itself as the
 * continuation.
 */
package unnamed;

public final class SuspendContinuation20 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PhotoEffectLambda state;
    public Object result;
    public int label;
    public final BeautyOperation operation;

    public SuspendContinuation20(BeautyOperation beautyOperation, kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.operation = beautyOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        // Whatever processLips returns, including a suspension marker, is passed straight back as
        // this resumption's result.
        return this.operation.processLips(null, null, this);
    }
}
