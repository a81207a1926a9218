/*
 * A continuation object for host.k. When the coroutine resumes, invokeSuspend stores the incoming
 * result, sets the top bit of label, and calls k again with this continuation. The owner and tag
 * fields are not set here; they are fields for k to use.
 */
package unnamed;

public final class ResultContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MaskLoadingViewModel host;
    public Object result;

    public int label;
    public BaseMask owner;
    public String tag;

    public ResultContinuation2(MaskLoadingViewModel photoMaskLoadingWorker, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.host = photoMaskLoadingWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        // Passes null, null, false and false along with this object; whatever k returns is
        // returned unchanged.
        return this.host.k(null, null, false, false, this);
    }


}
