/*
 * Pairs a coroutine live data owner with a context obtained by calling X on the given context with
 * the main dispatcher's immediate dispatcher.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ScopedContext {
    public final CoroutineLiveDataOwner scope;
    public final CoroutineContext context;

    public ScopedContext(CoroutineLiveDataOwner scope, CoroutineContext context) {
        // A null context throws NullPointerException here, before any field is assigned.
        context.getClass();
        this.scope = scope;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        this.context = context.X(MainDispatcherLoader.dispatcher.immediate);
    }
}
