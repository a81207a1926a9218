/*
 * Holds one coroutine context and exposes it as a ContextOwner. Closing the holder cancels that
 * context through ContextTracer, so a try-with-resources block bounds the coroutine work.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeHolder2 implements AutoCloseable, ContextOwner {
    public final CoroutineContext coroutineContext;

    public CoroutineScopeHolder2(CoroutineContext coroutineContext) {
        // getClass() is a null check: a null context fails here with NullPointerException.
        coroutineContext.getClass();
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final void close() {
        ContextTracer.cancel(this.coroutineContext, null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
