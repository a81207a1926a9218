/*
 * Wraps a Retrofit call in a CompletableFuture, so cancelling with interruption also cancels the
 * HTTP call before the future is cancelled.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture extends CompletableFuture
{
    public final retrofit2.Call task;

    public CancellableFuture(final retrofit2.Call task) {
        this.task = task;
    }

    @Override
    public final boolean cancel(final boolean b) {
        if (b) {
            this.task.cancel();
        }
        return super.cancel(b);
    }
}
