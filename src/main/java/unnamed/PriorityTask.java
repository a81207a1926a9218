/*
 * FutureTask whose ordering puts priority tasks first and, within the same priority, earlier tasks
 * first. Order within a priority comes from a sequence number drawn from a counter shared by all
 * tasks. One constructor wraps a Callable; the other wraps a Runnable with a null result and a
 * caller-supplied failure message. When the wrapped work throws, setException logs the error with
 * failureMessage through the executor service's logger before storing it. Both constructors log an
 * error if the sequence reaches Long.MAX_VALUE.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask extends FutureTask implements Comparable {
    public final Dispatcher3 executor;
    public final String failureMessage;
    public final boolean priority;
    public final long sequence;

    public PriorityTask(Dispatcher3 executor, Callable callable, boolean priority) {
        super(callable);
        // getAndIncrement gives each task a distinct, increasing sequence. Reaching Long.MAX_VALUE
        // is logged because the next increment would wrap to a negative value.
        this.sequence = Dispatcher3.taskCounter.getAndIncrement();
        this.executor = executor;
        this.failureMessage = "Task exception on worker thread";
        this.priority = priority;

        // Check for overflow.
        if (sequence == Long.MAX_VALUE) {
            LogSink logSink = ((AppMeasurement) executor.service).logger;
            AppMeasurement.checkInitialized(logSink);
            logSink.error.log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object o) {
        PriorityTask other = (PriorityTask) o;
        if (this.priority != other.priority) {
            // When priorities differ, the non-priority task compares as 1 (after) and the priority
            // task as -1 (before). For example, a priority task compared with a non-priority one
            // returns -1.
            if (!this.priority) {
                return 1;
            }
        } else {
            // With equal priority, a lower sequence returns -1 and a higher one returns 1. Equal
            // sequences should not occur, so they log a warning and return 0.
            if (this.sequence >= other.sequence) {
                if (this.sequence > other.sequence) {
                    return 1;
                }
                long j = this.sequence;
                LogSink logSink = ((AppMeasurement) this.executor.service).logger;
                AppMeasurement.checkInitialized(logSink);
                logSink.warn.logValue(j, "Two tasks share the same index. index");
                return 0;
            }
        }
        return -1;
    }

    @Override
    public final void setException(Throwable throwable) {
        LogSink logSink = ((AppMeasurement) this.executor.service).logger;
        AppMeasurement.checkInitialized(logSink);
        logSink.error.logValue(throwable, this.failureMessage);
        // After logging, the exception is still stored, so get() on this task throws
        // ExecutionException.
        super.setException(throwable);
    }

    public PriorityTask(Dispatcher3 executor, Runnable runnable, boolean priority, String failureMessage) {
        super(runnable, null);
        this.sequence = Dispatcher3.taskCounter.getAndIncrement();
        this.executor = executor;
        this.failureMessage = failureMessage;
        this.priority = priority;

        if (this.sequence == Long.MAX_VALUE) {
            LogSink logSink = ((AppMeasurement) executor.service).logger;
            AppMeasurement.checkInitialized(logSink);
            logSink.error.log("Tasks index overflow");
        }
    }
}
