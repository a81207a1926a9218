/*
 * Continuation for EditorPresenter.process: invokeSuspend stores the result, sets the sign bit of
 * label, and calls process again with this continuation.
 */
package unnamed;

public final class ResumeContinuation7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final EditorPresenter owner;

    public ResumeContinuation7(final EditorPresenter owner, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
