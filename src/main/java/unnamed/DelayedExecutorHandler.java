/*
 * List updater that never acts inline: each callback wraps its work in an UpdateTask and queues it
 * on the executor from MainDispatcherProvider.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class DelayedExecutorHandler extends ListUpdater {
    @Override
    public final void onInserted(int position, int count) {
        // executor() must return a HandlerDispatcher, because the result is cast to one before
        // execute is called.
        ScheduledExecutorService handler = MainDispatcherProvider.executor();
        UpdateTask onRangeInserted = new UpdateTask(this, count);
        ((HandlerDispatcher) handler).execute(onRangeInserted);
    }

    @Override
    public final void onStateChanged(int newState) {
        ScheduledExecutorService newThread = MainDispatcherProvider.executor();
        UpdateTask task = new UpdateTask(13, this);
        ((HandlerDispatcher) newThread).execute(task);
    }
}
