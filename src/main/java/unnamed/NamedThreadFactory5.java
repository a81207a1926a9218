/*
 * Creates threads with a fixed name, using the priority field as a mode. Mode 0 gives priority 10,
 * the Java maximum; mode 1 gives a daemon thread; any other value gives a plain thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory5 implements ThreadFactory {
    public final int priority;
    public final String threadName;

    /**
     * The counter argument is ignored, and this form always makes daemon threads.
     */
    public NamedThreadFactory5(String threadName, AtomicInteger unused) {
        this.priority = 1;
        this.threadName = threadName;
    }

    public NamedThreadFactory5(String threadName, int priority) {
        this.priority = priority;
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable r) {
        int id = this.priority;
        String tName = this.threadName;

        switch (id) {
            case 0:
                Thread t = new Thread(r, tName);
                t.setPriority(10);
                return t;
            case 1:
                Thread t1 = new Thread(r, tName);
                t1.setDaemon(true);
                return t1;
            default:
                Thread t2 = new Thread(r, tName);
                return t2;
        }
    }
}
