/*
 * Holds suspended-call state for MattePresenter.processAndBuild: the resumed result, the resume
 * label and a blend operation kept across the suspension. invokeSuspend re-enters processAndBuild
 * with this object as the continuation.
 */
package unnamed;

public final class SuspendResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MattePresenter presenter;
    public Object result;
    public int resultLabel;
    public BitmapDuoBlendOperation owner;

    public SuspendResumeState(MattePresenter _presenter, kotlin.coroutines.Continuation _completion) {
        super(_completion);
        presenter = _presenter;
    }

    @Override
    public final Object invokeSuspend(Object _result) {
        result = _result;
        // Setting the sign bit of resultLabel marks this call as a resume, so processAndBuild
        // continues from the saved label instead of starting over.
        resultLabel |= Integer.MIN_VALUE;
        Object result = presenter.processAndBuild(this);
        return result;
    }
}
