package unnamed;

import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Written from its caller (ToolSelectedLambda kind 1: the video tool's view could not be made, kind 6). */
public final class VideoEditorJob implements Function2<Object, Object, Object> {
    public final VideoEditorPresenter presenter;
    public final Continuation completion;
    public final int kind;

    public VideoEditorJob(VideoEditorPresenter presenter, Continuation completion, int kind) {
        this.presenter = presenter;
        this.completion = completion;
        this.kind = kind;
    }

    /** The caller clears the pending action and resumes the open itself; no file shows a further step: nothing is done. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
