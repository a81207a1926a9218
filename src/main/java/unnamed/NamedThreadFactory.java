/*
 * Thread factory that gives every new thread the same fixed name and daemon flag; the threads are
 * created but not started.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String threadName;
    public final boolean daemon;

    public NamedThreadFactory(String str, boolean bl) {
        this.threadName = str;
        this.daemon = bl;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r, this.threadName);
        thread.setDaemon(this.daemon);
        return thread;
    }

}
