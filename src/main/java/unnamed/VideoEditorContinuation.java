/*
 * Holds the suspended state of a VideoEditorPresenter coroutine: a captured editor state, the last
 * result and the state-machine label.
 */
package unnamed;

import com.norrebex.gradient.photo.video.model.state.VideoEditorState;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

public final class VideoEditorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public VideoEditorState L$0;
    public Object result;
    public int label;
    public final VideoEditorPresenter presenter;

    public VideoEditorContinuation(VideoEditorPresenter videoEditorPresenter, kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.presenter = videoEditorPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resuming, following the usual
        // Kotlin state-machine convention, before the presenter's method is re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.presenter.resumeWith(this);
    }
}
