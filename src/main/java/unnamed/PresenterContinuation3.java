/*
 * Holds the suspended state of a presenter coroutine. On resume it stores the result and calls
 * continueEditing with itself, and that method reads state and result to pick up where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

public final class PresenterContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final VideoEditorPresenter presenter;
    public int state;
    public Object result;

    public PresenterContinuation3(VideoEditorPresenter videoEditorPresenter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.presenter = videoEditorPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend method.
        this.state |= Integer.MIN_VALUE;
        return this.presenter.continueEditing(this);
    }
}
