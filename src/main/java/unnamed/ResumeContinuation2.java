/*
 * Kotlin continuation for a suspending JawToolPresenter.buildResult call. On resume it stores the
 * result and re-enters buildResult, passing itself.
 */
package unnamed;

public final class ResumeContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final JawToolPresenter owner;

    public ResumeContinuation2(JawToolPresenter jawToolPresenter, kotlin.coroutines.Continuation resumableContinuation) {
        super(resumableContinuation);
        this.owner = jawToolPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells buildResult's state machine that this is a resumption rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildResult(this);
    }
}
