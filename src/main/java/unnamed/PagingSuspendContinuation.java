/*
 * Continuation object for BeautyMaskPresenter.loadMask. On resume it stores the result, sets the
 * sign bit of label while keeping the low bits, and calls loadMask again with a null argument and
 * itself.
 */
package unnamed;

public final class PagingSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BeautyMaskPresenter owner;

    public PagingSuspendContinuation(BeautyMaskPresenter mediaEditPresenter, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = mediaEditPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadMask(null, this);
    }
}
