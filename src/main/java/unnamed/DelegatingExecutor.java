package unnamed;

import java.util.concurrent.Executor;

public final class DelegatingExecutor implements Executor {
    public final int priority;
    public final HandlerMessenger delegate;

    public DelegatingExecutor(HandlerMessenger delegate2, int priority2) {
        this.priority = priority2;
        this.delegate = delegate2;
    }

    @Override
    public final void execute(Runnable command) {
        int i = this.priority;
        // Every command is posted to delegate, never run inline. priority does not change how it
        // is queued.
        this.delegate.post(command);
    }
}
