/*
 * Builds a coroutine scope from the parent's context plus a new job and a dispatcher made from
 * handlerTask, so work launched in scope runs through that HandlerPoster.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadScope
{
    public final CoroutineScope2 parentScope;
    public final Executor executor;
    public final SerialExecutor3 dispatcher;
    public final ThreadLocal threadState;
    public final HandlerPoster handlerTask;
    public final CoroutineScope2 scope;

    public MainThreadScope(final CoroutineScope2 parentScope, final Executor executor, final ContextElement contextElement) {
        // Throws NullPointerException at once on a null executor.
        executor.getClass();
        this.parentScope = parentScope;
        this.executor = executor;
        final Handler handler = new Handler(Looper.getMainLooper());
        // Wraps the same executor in a SerialExecutor3.
        this.dispatcher = new SerialExecutor3(executor);
        this.threadState = new ThreadLocal();
        this.handlerTask = new HandlerPoster(2, this);
        // The dispatcher comes from handlerTask, not from the executor directly.
        final kotlin.coroutines.CoroutineContext dispatcherElement = kotlinx.coroutines.ExecutorsKt.from(this.handlerTask);
        this.scope = CoroutineScopes.create(parentScope.context.plus(CoroutineUtils2.createJob()).plus(dispatcherElement));
    }
}
