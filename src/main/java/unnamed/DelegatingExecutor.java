/*
 * Adapts HandlerMessenger to the Executor interface: each execute call hands its command to
 * delegate.post, and priority is kept as a field set at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DelegatingExecutor implements Executor {
    public final int priority;
    public final HandlerMessenger delegate;

    public DelegatingExecutor(HandlerMessenger delegate, int priority) {
        this.priority = priority;
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        int i = this.priority;
        this.delegate.post(command);
    }
}
