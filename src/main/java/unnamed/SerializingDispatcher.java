/*
 * Wraps the shared dispatcher from Defaults10 so that runnables pass through a Subscription queue
 * whose paused and finished flags decide how they are run.
 */
package unnamed;

import java.util.ArrayDeque;

import kotlin.coroutines.CoroutineContext;

public final class SerializingDispatcher extends ContextElement2 {
    public final Subscription queue = new Subscription(0);

    @Override
    public final void dispatch(final CoroutineContext coroutineContext, final Runnable runnable) {
        coroutineContext.getClass();
        runnable.getClass();
        kotlinx.coroutines.CoroutineDispatcher mainDispatcher = DefaultSettings.DEFAULT_CONFIG;
        final CoroutineContext3 dispatcher = Defaults10.instance.dispatcher;

        final Subscription queue = this.queue;
        // runnables are held back while the queue is paused and not finished
        boolean b = !dispatcher.isDispatchNeeded(coroutineContext) && (!queue.finished && queue.paused);
        // On the usual path the runnable is wrapped in a DispatchRunnable14 tied to the queue and
        // sent to the inner dispatcher.
        if (!b) {
            final DispatchRunnable14 dispatchRunnable14 = new DispatchRunnable14(1, queue, runnable);
            dispatcher.dispatch(coroutineContext, dispatchRunnable14);
        } else if (!((ArrayDeque) queue.pending).offer(runnable)) {
            Logger3.error("cannot enqueue any more runnables");
        } else {
            queue.drainQueue();
        }
    }

    @Override
    public final boolean isDispatchNeeded(final CoroutineContext coroutineContext) {
        coroutineContext.getClass();
        kotlinx.coroutines.CoroutineDispatcher mainDispatcher = DefaultSettings.DEFAULT_CONFIG;
        boolean b = false;
        // Dispatch is needed when the inner dispatcher wants it, or when the queue is paused and
        // not finished.
        if (Defaults10.instance.dispatcher.isDispatchNeeded(coroutineContext) || !(this.queue.finished || !this.queue.paused)) {
            b = true;
        }
        return b;
    }
}
