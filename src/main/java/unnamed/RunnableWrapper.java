/*
 * Wraps a task whose run behavior depends on kind. Kind 0 first sets the thread priority to 10,
 * Android's background level, and the default sets priority 0. Kinds 2 and 3 simply run the task,
 * and kind 1 catches any Exception from it and returns normally. toString delegates to the task
 * only for kind 2.
 */
package unnamed;

import android.util.Log;

public final class RunnableWrapper implements Runnable {
    public final int kind;
    public final Runnable task;

    public RunnableWrapper(int n, Runnable runnable) {
        this.kind = n;
        this.task = runnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                android.os.Process.setThreadPriority(0);
                this.task.run();
                return;
            }
            case 3: {
                this.task.run();
                return;
            }
            case 2: {
                this.task.run();
                return;
            }
            case 1: {
                try {
                    this.task.run();
                    return;
                }
                catch (Exception exception) {
                    Log.isLoggable("TRuntime.".concat("Executor"), 6);
                    return;
                }
            }
            case 0: 
        }
        // The priority is set on the current thread before the task runs and is not restored
        // afterwards.
        android.os.Process.setThreadPriority(10);
        this.task.run();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 2: 
        }
        return this.task.toString();
    }
}
