/*
 * Runnable task that, when run, completes itself with the ExecutorFuture held in delegate.
 * Clearing that field turns a later run into a no-op and makes describePending return null.
 */
package unnamed;

public final class DelegatingTask2 extends CancellableTask implements Runnable {
    public ExecutorFuture delegate;

    @Override  // unnamed.CancellableTask
    public final void clearDelegate() {
        this.delegate = null;
    }

    @Override  // unnamed.CancellableTask
    public final String describePending() {
        ExecutorFuture delegate = this.delegate;
        if(delegate != null) {
            return "delegate=[" + delegate + "]";
        }

        return null;
    }

    @Override
    public final void run() {
        ExecutorFuture delegate = this.delegate;
        if(delegate != null) {
            this.completeWith(delegate);
        }
    }
}
