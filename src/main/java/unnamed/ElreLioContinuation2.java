/*
 * Holds the state of a suspended ElreLioPresenter.execute call. When resumed, it stores the value,
 * flags itself in label and calls execute again with itself, so execute can read result and label
 * to continue.
 */
package unnamed;

import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;

/**
 * Carries a resumed result back into ElreLioPresenter.execute.
 */
public final class ElreLioContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final ElreLioPresenter presenter;

    public ElreLioContinuation2(ElreLioPresenter elreLioPresenter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.presenter = elreLioPresenter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;

        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;

        return this.presenter.execute(this);
    }
}
