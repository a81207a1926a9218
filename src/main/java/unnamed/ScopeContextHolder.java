/*
 * Lazily builds and caches a coroutine context from the parent context, a fresh RootNode job tied
 * to the parent's job, extraContext and, when the parent carries a ScopedElement, a
 * ScopedExceptionHandler. onStop and onDestroy both cancel it. A cancel before the first build
 * leaves the CANCELLED marker, so the context built later starts with an already cancelled job. A
 * cancel after the build cancels the cached context through ContextTracer.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ScopeContextHolder implements CoroutineContextProvider, Callbacks2 {
    public final CoroutineContext extraContext;
    public final CoroutineContext parentContext;
    /**
     * Volatile so getCoroutineContext can read it without the lock; every write happens under
     * lock.
     */
    public volatile CoroutineContext cachedContext = null;
    /**
     * cancel and the build both synchronize on the holder itself.
     */
    public final ScopeContextHolder lock = this;
    // Marks a holder that was cancelled before its context was first built.
    public static final CoroutineElementKey CANCELLED = new CoroutineElementKey();

    public ScopeContextHolder(CoroutineContext parentContext, CoroutineContext extraContext) {
        this.parentContext = parentContext;
        this.extraContext = extraContext;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
        cancel();
    }

    @Override
    public void onDestroy() {
        cancel();
    }

    public final void cancel() {
        synchronized (this.lock) {
            CoroutineContext context = cachedContext;
            if (context == null) {
                cachedContext = CANCELLED;
            } else {
                ContextTracer.cancel(context, new CancellationCause(0));
            }
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        CoroutineContext result = this.cachedContext;
        // The handler is made outside the lock, so a thread that finds the context already built
        // under the lock discards it.
        if (result == null || result == CANCELLED) {
            ScopedElement exceptionHandler = (ScopedElement) parentContext.get(ScopedElement.KEY);
            CoroutineContext handler = exceptionHandler != null ? new ScopedExceptionHandler(exceptionHandler, this) : EmptyCoroutineContext.INSTANCE;
            synchronized (this.lock) {
                // Re-read under the lock: if another thread built the context in the meantime,
                // that value is kept and returned.
                result = this.cachedContext;
                if (result == null) {
                    CoroutineContext context = this.parentContext;
                    CoroutineJob parentJob = (CoroutineJob) context.get(kotlinx.coroutines.Job.Key);
                    RootNode node = new RootNode(parentJob);
                    result = context.plus(node).plus(extraContext).plus(handler);
                } else if (result == CANCELLED) {
                    CoroutineContext context = parentContext;
                    CoroutineJob parentJob = (CoroutineJob) context.get(kotlinx.coroutines.Job.Key);
                    RootNode node = new RootNode(parentJob);
                    node.cancel(new CancellationCause(0));
                    result = context.plus(node).plus(extraContext).plus(handler);
                }
                this.cachedContext = result;
            }
        }
        return result;
    }

}
