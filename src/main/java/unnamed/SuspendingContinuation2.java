/*
 * Kotlin coroutine continuation for BeautyMaskPresenter.applyStrength. On resumption it stores the
 * result, sets the sign bit of label and calls applyStrength again, passing itself so that the
 * call can pick up its saved state.
 */
package unnamed;

public final class SuspendingContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BeautyMaskPresenter owner;
    public int label;
    public Object result;

    public SuspendingContinuation2(BeautyMaskPresenter owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyStrength(null, this);
    }
}
