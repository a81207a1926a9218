/*
 * Holds the suspended state of BodyTypePresenter.computeResult: on resumption invokeSuspend stores
 * the outcome, sets label's sign bit to mark a resume, then re-enters computeResult with this
 * object.
 */
package unnamed;

public final class ContinuationWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BodyTypePresenter owner;

    public ContinuationWrapper(BodyTypePresenter bodyTypePresenter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = bodyTypePresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.computeResult(this);
    }
}
