/*
 * Suspended state for VideoEditorPresenter.applyEdits, holding only the resumed result and the
 * state label. invokeSuspend stores the result, sets the label's top bit and calls applyEdits
 * again with null arguments and this continuation.
 */
package unnamed;

import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

public final class VideoEditorContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final VideoEditorPresenter this$0;

    public VideoEditorContinuation4(VideoEditorPresenter videoEditorPresenter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = videoEditorPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyEdits(null, null, null, this);
    }
}
