package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * An ExecutorFuture that is already complete with its value (CameraX's immediate future). EMPTY
 * completes with null; a listener runs at once on its executor.
 */
public final class DoneFuture implements ExecutorFuture {
    public static final DoneFuture EMPTY = new DoneFuture(null);

    public final Object value;

    public DoneFuture(Object value) {
        this.value = value;
    }

    @Override
    public void addListener(Executor executor, Runnable listener) {
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return value;
    }
}
