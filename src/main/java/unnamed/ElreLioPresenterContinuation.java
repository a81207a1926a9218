/*
 * Stores the values of a suspended ElreLioPresenter.applyEffect call (presenter, text, bitmap,
 * flag, scale and callback) in fields, and on resumption calls applyEffect again with itself as
 * the continuation.
 */
package unnamed;

import android.graphics.Bitmap;

import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;

import kotlin.jvm.functions.Function1;

/**
 * Holds the state of a suspended ElreLioPresenter.applyEffect call in fields, so their values
 * survive between resumptions.
 */
public final class ElreLioPresenterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int continuationState;
    public Object result;
    public ElreLioPresenter presenter;
    public String text;
    public Bitmap bitmap;
    public boolean flag;
    public float scale;
    public Function1 onResult;
    public final ElreLioPresenter owner;

    public ElreLioPresenterContinuation(ElreLioPresenter elreLioPresenter, kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.owner = elreLioPresenter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the top bit of continuationState marks this object as a resuming continuation,
        // and the null and false arguments are passed because the saved values live in this
        // object's fields.
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.applyEffect(null, false, null, this);
    }
}
