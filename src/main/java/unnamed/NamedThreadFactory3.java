package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory of TaskExecutor's shared two-thread pool (TaskExecutor(int) passes kind 2).
 * Written from that one caller, which shows no thread name or priority, so threads are plain.
 */
public final class NamedThreadFactory3 implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory3(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r);
    }
}
