/*
 * Keeps the state of the presenter's suspending applyStep while it is suspended: the step,
 * transform and state fields hold its values, and label holds its resume point. invokeSuspend
 * stores the value it resumes with and re-enters applyStep with this object as the continuation.
 */
package unnamed;

import com.norrebex.gradient.photo.elrelio.domain.EditorStep;
import com.norrebex.gradient.photo.elrelio.domain.ElreLioState;
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;

import kotlin.jvm.functions.Function1;

public final class ElreLioContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ElreLioPresenter presenter;
    public EditorStep step;
    public Function1 transform;
    public ElreLioState state;
    public Object result;
    public int label;

    public ElreLioContinuation(ElreLioPresenter elreLioPresenter, kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.presenter = elreLioPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.presenter.applyStep(null, null, this);
    }
}
