package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Creates threads through a named factory, wrapping each task with the requested priority value
 * and setting the thread's priority from the first threshold that value reaches.
 */
public final class PriorityThreadFactory implements ThreadFactory {
    public final NamedThreadFactory6 delegate;
    public final int priority;

    public PriorityThreadFactory(int i, NamedThreadFactory6 namedThreadFactory6) {
        this.priority = i;
        this.delegate = namedThreadFactory6;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // Maps the requested priority onto a thread priority via the first threshold it reaches.
        int i = 0;
        int requested;
        int threadPriority;
        while (true) {
            requested = this.priority;
            threadPriority = 10;
            // If none of the ten thresholds is reached, the thread gets priority 10,
            // Thread.MAX_PRIORITY.
            if (i >= 10) {
                break;
            }
            // A match at index i gives priority i + 1, so matching the first threshold yields 1,
            // Thread.MIN_PRIORITY.
            if (requested >= ThreadNameFactory.thresholds[i]) {
                threadPriority = i + 1;
                break;
            }
            i++;
        }
        // The wrapper receives the raw requested value, not the mapped thread priority.
        PriorityRunnable wrapped = new PriorityRunnable(requested, r);
        NamedThreadFactory6 namedThreadFactory6 = this.delegate;
        Thread thread = namedThreadFactory6.newThread(wrapped);
        // Set after the delegate has created the thread, so it overrides any priority the delegate
        // chose.
        thread.setPriority(threadPriority);
        return thread;
    }
}
