/*
 * Runs submitted work one item after another on a backing executor service by chaining each new
 * task onto the previous tail task. enqueue and enqueueCallable both replace the tail under one
 * lock, so concurrent callers still form a single chain. execute bypasses the chain and hands the
 * runnable straight to the executor.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor2 implements Executor {
    public final ExecutorService executor;
    public final Object lock = new Object();
    /**
     * Starts as an already completed task with a null result, so the first enqueued item does not
     * wait.
     */
    public Task tail = com.google.android.gms.tasks.Tasks.forResult(null);

    public SerialExecutor2(ExecutorService executor) {
        this.executor = executor;
    }

    public final Task enqueue(Runnable runnable) {
        Task taskI;
        synchronized (this.lock) {
            // continueWith runs the continuation once the tail completes, whether it succeeded or
            // failed, and the new task becomes the tail before the lock is released.
            taskI = this.tail.continueWith(this.executor, new ChainedContinuation(18, runnable));
            this.tail = taskI;
        }
        return taskI;
    }

    public final Task enqueueCallable(Callable callable) {
        Task taskI;
        synchronized (this.lock) {
            // Same chaining as enqueue, but wrapping a callable with continuation code 17 instead
            // of 18.
            taskI = this.tail.continueWith(this.executor, new ChainedContinuation(17, callable));
            this.tail = taskI;
        }
        return taskI;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
