/*
 * Continuation frame for FaceRetouchPresenter.createRenderState, holding its label, last result
 * and saved ProcessState. On resume it stores the result, sets the top bit of label to mark the
 * re-entry, and calls createRenderState again with itself.
 */
package unnamed;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FaceRetouchPresenter presenter;
    public int label;
    public Object result;
    public ProcessState state;

    public ProcessContinuation(FaceRetouchPresenter faceRetouchPresenter, kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.presenter = faceRetouchPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.presenter.createRenderState(this);
    }
}
