/*
 * Runnable wrapper that sets the calling thread's Android priority from a code before running the
 * task. Codes 0, 3 and 4, and any unknown code, set -4; code 1 sets -3; code 2 leaves the priority
 * unchanged. The priority is not restored afterwards, so it stays on the thread that ran the task.
 * The constructor taking a transformer object ignores that object and fixes code 2.
 */
package unnamed;

public final class PriorityRunnable implements Runnable {
    
    public final int priority;
    
    public final Runnable task;
    
    public PriorityRunnable(int priority,
                     Runnable task) {
        this.priority = priority;
        this.task = task;
    }
    
    public PriorityRunnable(androidx.media3.transformer.m0.c source,
                     Runnable task) {
        this.priority = 2;
        this.task = task;
    }
    
    @Override
    public final void run() {
        switch (priority) {
            case 0:
                android.os.Process.setThreadPriority(-4);
                task.run();
                return;
            case 1:
                android.os.Process.setThreadPriority(-3);
                task.run();
                return;
            case 2: {
                Runnable task = this.task;
                try {
                    task.run();
                } catch (RuntimeException e) {
                    throw e;
                }
                return;
            }
            case 3:
                android.os.Process.setThreadPriority(-4);
                task.run();
                return;
            case 4:
            default:
                android.os.Process.setThreadPriority(-4);
                task.run();
                return;
        }
    }
}
