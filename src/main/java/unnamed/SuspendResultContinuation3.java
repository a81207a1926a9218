/*
 * Continuation for MaskDownloadRepository.isDownloaded: invokeSuspend stores the delivered result,
 * sets the sign bit of label, and calls isDownloaded again with null and this object, which
 * carries the saved state.
 */
package unnamed;

public final class SuspendResultContinuation3
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public final MaskDownloadRepository owner;
    public Object result;

    public SuspendResultContinuation3(MaskDownloadRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.isDownloaded(null, this);
    }
}
