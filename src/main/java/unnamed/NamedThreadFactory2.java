/*
 * Thread factory that builds threads with Executors' default factory, names each one after a
 * prefix with a running number, and runs every task through a wrapper that also holds this
 * factory.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    public final AtomicLong threadCount;
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory2(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.threadCount = new AtomicLong();
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The task is wrapped with this factory before the default factory builds the thread
        // around the wrapper.
        DispatchRunnable12 runnableWrapper = new DispatchRunnable12(22, this, runnable);
        Thread thread = DEFAULT_FACTORY.newThread(runnableWrapper);
        Locale root = Locale.ROOT;
        // The counter starts at 0, and getAndIncrement gives each thread a distinct number even
        // under concurrent calls. For example, prefix "io" yields "io Thread #0" and then "io
        // Thread #1".
        long threadNumber = this.threadCount.getAndIncrement();
        thread.setName(new StringBuilder(this.namePrefix).append(" Thread #").append(threadNumber).toString());
        return thread;
    }
}
