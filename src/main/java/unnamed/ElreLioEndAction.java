/*
 * A one-shot coroutine body: when started, it checks the incoming result and calls the stored
 * callback once, then returns Unit. The kind value is copied into every new instance, but each
 * kind runs these same steps.
 */
package unnamed;

import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Written from its caller EndActionRunnable (its kinds 0, 2, 3, 5 build this one with kinds 3, 5, 8, 0): runs the panel animation's end callback in the fragment's lifecycle scope. */
public final class ElreLioEndAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ElreLioFragment fragment;
    public final Function0 callback;
    public final int kind;

    /**
     * Arity 2 matches Function2: a scope and a continuation.
     */
    public ElreLioEndAction(ElreLioFragment fragment, Function0 callback, Continuation continuation, int kind) {
        super(2, continuation);
        this.fragment = fragment;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ElreLioEndAction(this.fragment, this.callback, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ElreLioEndAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before the callback can run.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
