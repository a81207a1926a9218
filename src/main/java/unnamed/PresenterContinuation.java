/*
 * Continuation object for VideoEditorPresenter.processSteps: the L$ fields keep that method's
 * local values while it is suspended, and label tracks where it resumes.
 */
package unnamed;

import com.norrebex.gradient.photo.video.model.state.VideoEditorStep;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class PresenterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Map L$0;
    public Collection L$1;
    public Iterator L$2;
    public VideoEditorStep L$3;
    public Map L$4;
    public Serializable L$5;
    public String L$6;
    public Collection L$7;
    public Collection L$8;
    public Object result;
    public int label;
    public final VideoEditorPresenter this$0;

    public PresenterContinuation(VideoEditorPresenter presenter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering processSteps with a null argument and
        // this object; result holds the value it resumed with.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processSteps(null, this);
    }

}
