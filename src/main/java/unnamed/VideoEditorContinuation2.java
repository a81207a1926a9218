/*
 * Continuation for a suspended VideoEditorPresenter.execute call. invokeSuspend stores the resumed
 * result, sets the sign bit of label, and re-enters execute with itself, returning whatever
 * execute returns.
 */
package unnamed;

import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

public final class VideoEditorContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final VideoEditorPresenter presenter;

    public VideoEditorContinuation2(VideoEditorPresenter videoEditorPresenter, kotlin.coroutines.Continuation continuationImpl2) {
        super(continuationImpl2);
        this.presenter = videoEditorPresenter;
    }

    @Override // unnamed.kotlin.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.presenter.execute(this);
    }
}
