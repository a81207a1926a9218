/*
 * Runnable wrapper around a TaskState that can record an exclusive owner thread through
 * AbstractOwnableSynchronizer. Its run does nothing, and its toString returns the delegate's text.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedTask
        extends AbstractOwnableSynchronizer
        implements Runnable {
    public final TaskState delegate;

    public OwnedTask(TaskState delegate) {
        this.delegate = delegate;
    }

    public final void setOwnerThread(Thread thread) {
        this.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
