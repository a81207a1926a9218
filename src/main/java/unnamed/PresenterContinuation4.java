/*
 * Holds the suspended state of BeautyOperation.processNose: label records where to resume, and
 * result holds the value delivered on resume.
 */
package unnamed;

public final class PresenterContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final BeautyOperation this$0;
    public int label;
    public PhotoEffectLambda sink;

    public PresenterContinuation4(BeautyOperation beautyOperation, kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.this$0 = beautyOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so processNose picks up this
        // continuation; the null arguments are passed because the real state lives in this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processNose(null, null, this);
    }
}
