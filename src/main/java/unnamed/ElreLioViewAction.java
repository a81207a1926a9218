package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body EndActionRunnable launches in the editor's lifecycle scope once a panel's fade-out
 * has ended (written from its callers: EndActionRunnable cases 1 and 6, the end callback of
 * ElreLioToggleLambda's panel fade-out). The faded view is taken out of the layout, then the
 * caller's onFinished runs once. Kinds 0 and 1 run the same steps.
 */
public final class ElreLioViewAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;
    public final ElreLioFragment fragment;
    public final Function0 callback;
    public final int kind;

    public ElreLioViewAction(View view, ElreLioFragment fragment, Function0 callback, Continuation continuation, int kind) {
        super(2, continuation);
        this.view = view;
        this.fragment = fragment;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ElreLioViewAction(this.view, this.fragment, this.callback, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ElreLioViewAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The fade-out left the view at alpha 0; GONE frees its space before onFinished runs.
        this.view.setVisibility(View.GONE);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
