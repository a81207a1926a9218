package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Hands the pack manager's states to a pack callback on the main dispatcher, when a pack request
 * needs no download: kind 0 when the pack is already available, kind 1 when it is already being
 * downloaded (FilterLoadCoroutine kind 11).
 */
public final class PackCallbackTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Function1 callback;
    public final EventDispatcher dispatcher;

    public PackCallbackTask(Function1 callback, EventDispatcher dispatcher, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.callback = callback;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PackCallbackTask(callback, dispatcher, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PackCallbackTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        callback.invoke(dispatcher.snapshot());
        return Unit.INSTANCE;
    }
}
