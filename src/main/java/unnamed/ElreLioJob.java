package unnamed;

import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Written from its caller (ToolSelectedLambda kind 0: the tool's view could not be made, kind 9). */
public final class ElreLioJob implements Function2<Object, Object, Object> {
    public final ElreLioPresenter presenter;
    public final Continuation completion;
    public final int kind;

    public ElreLioJob(ElreLioPresenter presenter, Continuation completion, int kind) {
        this.presenter = presenter;
        this.completion = completion;
        this.kind = kind;
    }

    /** The caller clears the pending tool and resumes the open itself; no file shows a further step: nothing is done. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
