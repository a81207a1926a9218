/*
 * Queues submitted tasks and hands one shared RunnerTask to a delegate executor. execute enqueues
 * each task under the queue's lock and then submits the runner. If the delegate throws, execute
 * takes its task back out. runState and runSeq are read and changed under the same lock, and
 * runSeq is compared before and after the delegate call.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger LOG = Logger.getLogger(SequentialExecutor.class.getName());
    public final Executor delegate;
    public final ArrayDeque queue = new ArrayDeque();
    /**
     * The state starts at 1; execute reads 1 to 4 and moves it to 2 or 3.
     */
    public int runState = 1;
    public long runSeq = 0L;
    public final RunnerTask runner = new RunnerTask(this);

    public SequentialExecutor(Executor executor) {
        NullChecks.requireNonNull(executor);
        this.delegate = executor;
    }

    @Override
    public void execute(Runnable runnable) {
        RunnableWrapper runnableWrapper;
        long l;
        NullChecks.requireNonNull(runnable);
        synchronized (this.queue) {
            // In states 3 and 4 the raw runnable is queued and execute returns without calling the
            // delegate. Otherwise the task is wrapped, queued, the state becomes 2, and runSeq is
            // saved in l.
            int n = this.runState;
            if (n != 4 && n != 3) {
                l = this.runSeq;
                runnableWrapper = new RunnableWrapper(2, runnable);
                this.queue.add(runnableWrapper);
                this.runState = 2;
            } else {
                this.queue.add(runnable);
                return;
            }
        }
        try {
            this.delegate.execute(this.runner);
        }
        catch (RuntimeException | Error throwable) {
            ArrayDeque arrayDeque = this.queue;
            synchronized (arrayDeque) {
                boolean bl2;
                block11 : {
                    int n = this.runState;
                    // The wrapper is removed only in states 1 or 2. A RejectedExecutionException
                    // whose task was not removed is swallowed, while any other throwable, or a
                    // rejection whose task was removed, is rethrown.
                    bl2 = n == 1 || n == 2 ? this.queue.removeLastOccurrence(runnableWrapper) : false;
                    boolean bl3 = throwable instanceof RejectedExecutionException;
                    if (!bl3 || bl2) {
                        break block11;
                    }
                    return;
                }
                throw throwable;
            }
        }
        // This unlocked check is repeated under the lock. The state moves from 2 to 3 only when
        // runSeq still equals the value saved before the delegate call, so any change to runSeq
        // leaves the state alone.
        if (this.runState != 2) return;
        ArrayDeque arrayDeque = this.queue;
        synchronized (arrayDeque) {
            block10 : {
                if (this.runSeq != l) break block10;
                if (this.runState != 2) return;
                this.runState = 3;
                return;
            }
            return;
        }
    }

    @Override
    public String toString() {
        int n = System.identityHashCode(this);
        String string = String.valueOf(this.delegate);
        // The initial capacity is the delegate text's length plus 38; the builder grows if that
        // falls short.
        StringBuilder stringBuilder = new StringBuilder(38 + string.length());
        stringBuilder.append("SequentialExecutor@");
        stringBuilder.append(n);
        stringBuilder.append("{");
        stringBuilder.append(string);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
