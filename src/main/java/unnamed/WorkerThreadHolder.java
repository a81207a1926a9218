/*
 * Holds a fixed pool of four worker threads made by NamedThreadFactory(1), a Handler field kept
 * volatile so that a value written by one thread is seen by the others, and a monitor object.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkerThreadHolder extends BaseHandlerContainer {
    public final ExecutorService executor;

    public volatile Handler handler;

    public final Object lock;

    public WorkerThreadHolder() {
        this.lock = new Object();
        this.executor = Executors.newFixedThreadPool(4, new NamedThreadFactory(1));
    }
}
