package unnamed;

public final class ResumeContinuation7 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final EditorPresenter owner;

    public ResumeContinuation7(final EditorPresenter owner, final ContinuationImpl2 completion) {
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
