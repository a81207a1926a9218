/*
 * Runs each task on a delegate picked by mode: an ExecutorService for 0, another Executor for 2
 * after wrapping the task in RunnableWrapper, and a Logger4 for every other mode. getInstance
 * lazily builds one shared mode 0 instance.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor implements Executor {

    public static volatile TaskExecutor instance;

    public final Object delegate;

    public final int mode;

    /**
     * Uses double-checked locking: the local copy avoids a second volatile read on the fast path,
     * and the recheck under the lock stops two threads from each building an instance.
     */
    public static java.util.concurrent.Executor getInstance() {
        TaskExecutor current = instance;
        if (current != null) {
            return current;
        }
        synchronized (TaskExecutor.class) {
            if (instance == null) {
                instance = new TaskExecutor(0);
            }
        }
        return instance;
    }

    @Override
    public final void execute(Runnable runnable) {
        int i = this.mode;
        Object obj = this.delegate;
        switch (i) {
            case 0:
                ((ExecutorService) obj).execute(runnable);
                return;
            case 1:
                ((Logger4) obj).post(runnable);
                return;
            case 2:
                ((Executor) obj).execute(new RunnableWrapper(1, runnable));
                return;
            // Modes 3 and 4 are built by no file (unbuiltkinds/TaskExecutorUnbuiltKinds); mode 5 and
            // unknown modes post through a Logger4 delegate.
            default:
                ((Logger4) obj).post(runnable);
                return;
        }
    }

    /**
     * Mode 5 posts to a Logger4 on the main looper; any other value gets a fixed pool of two
     * threads.
     */
    public TaskExecutor(int i) {
        this.mode = i;
        switch (i) {
            case 5:
                Logger4 logger4 = new Logger4(Looper.getMainLooper());
                Looper.getMainLooper();
                this.delegate = logger4;
                return;
            default:
                this.delegate = Executors.newFixedThreadPool(2, new NamedThreadFactory3(2));
                return;
        }
    }

    public TaskExecutor(Looper looper) {
        this.mode = 1;
        this.delegate = new Logger4(looper, 4);
    }

    /**
     * The delegate must match mode because execute casts it; a mismatch throws ClassCastException
     * at the first execute.
     */
    public TaskExecutor(int mode, Object delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }
}
