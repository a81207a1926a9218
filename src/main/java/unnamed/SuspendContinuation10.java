/*
 * Holds the saved state of a suspended BeautifyParams.process call. invokeSuspend stores the
 * resumed value in result, sets the sign bit of label and calls process again with this same
 * continuation.
 */
package unnamed;

public final class SuspendContinuation10 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public Object result;
    public int label;
    public final BeautifyParams params;

    public SuspendContinuation10(BeautifyParams params, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.params = params;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.params.process(this);
    }
}
