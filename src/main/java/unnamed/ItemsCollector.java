/*
 * Runs as a coroutine body that passes the dispatcher's current item list, wrapped in an Outcome,
 * to the callback and then finishes without suspending. invoke makes a fresh copy through create
 * for each run, and a failed incoming result is rethrown before the callback is reached.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemsCollector extends SuspendLambdaBase implements Function2 {
    public final Function1 callback;
    public final EventDispatcher state;

    public ItemsCollector(Function1 callback, EventDispatcher state, TaskContinuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final TaskContinuation create(Object value, TaskContinuation continuation) {
        return new ItemsCollector(callback, state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ItemsCollector) create((TaskScope) scope, (TaskContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        Outcome.Companion companion = Outcome.Companion;
        // The list is read when the body runs, not when the collector is built.
        List items = this.state.items;
        Outcome outcome = new Outcome<>(items);
        callback.invoke(outcome);
        return Unit.INSTANCE;
    }
}
