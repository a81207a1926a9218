/*
 * A suspend lambda with no suspension point: each run adds one to counter.count and returns Unit.
 * create copies counter and kind into a new instance bound to the given continuation, and invoke
 * runs that copy at once, so the shared Counter sees every pass.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Written from its caller InpaintProcessor.inpaint (the retry path, kind 3): counts one more pass of the exec loop.
public final class CounterLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Counter counter;
    public final int kind;

    public CounterLambda(Counter counter, Continuation continuation, int kind) {
        super(2, continuation);
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CounterLambda(this.counter, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CounterLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume is rethrown here, before the count changes.
        ResultKt.throwOnFailure(result);
        this.counter.count++;
        return Unit.INSTANCE;
    }
}
