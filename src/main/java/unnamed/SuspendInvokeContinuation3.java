/*
 * Continuation state for a suspended OriginalBitmapProcessor.processRequest call. On resume,
 * invokeSuspend stores the result, sets the sign bit of label, and re-enters processRequest with
 * this object as the continuation.
 */
package unnamed;

public final class SuspendInvokeContinuation3 extends ContinuationImpl3 {
    public ProcessingState L$0;

    public Object result;

    public int label;

    public final OriginalBitmapProcessor stateHolder;

    public SuspendInvokeContinuation3(OriginalBitmapProcessor stateHolder, ContinuationImpl3 $completion) {
        super($completion);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        label |= Integer.MIN_VALUE;
        return stateHolder.processRequest(null, null, this);
    }
}
