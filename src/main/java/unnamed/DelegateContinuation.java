/*
 * Suspension record for MixedDelegate.compute, holding the resumed result, the progress label and
 * a FaceLandmarks2 slot between resumptions.
 */
package unnamed;

public final class DelegateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MixedDelegate delegate;
    public FaceLandmarks2 landmarks;
    public Object result;
    public int label;

    public DelegateContinuation(MixedDelegate mixedDelegate, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.delegate = mixedDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption. compute is then re-entered with
        // null and zero arguments and continues from the state held in this record.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.compute(null, null, 0.0f, this);
    }
}
