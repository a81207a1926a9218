package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Executor pair behind the delayed and periodic tasks (EventRetryCleanupTask, ScheduledTaskSpec):
 * executorService only keeps the time, and when a task is due DispatchRunnable hands it to
 * executor, which runs it and completes its ScheduledTaskFuture.
 */
public final class ScheduledTaskOwner {
    public final ExecutorService executor;
    public final ScheduledExecutorService executorService;

    public ScheduledTaskOwner(ExecutorService executor, ScheduledExecutorService executorService) {
        this.executor = executor;
        this.executorService = executorService;
    }
}
