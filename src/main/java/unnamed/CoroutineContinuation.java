/*
 * Holds the resume state for a suspending createRenderState call on HairStudioPresenter:
 * invokeSuspend stores the delivered result, flags label's sign bit, and re-enters the presenter
 * with this same continuation.
 */
package unnamed;

public final class CoroutineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final HairStudioPresenter owner;

    public CoroutineContinuation(HairStudioPresenter owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createRenderState(this);
    }
}
