/*
 * ListenableFuture that forwards its work to a DelegateFuture built around itself and holds its
 * owner only through a weak reference, so the future does not keep the owner alive. Cancelling
 * forwards to the delegate; only when that succeeds and the owner has not been collected are the
 * owner's value, error and holder cleared. isCancelled reads the delegate's stored value directly
 * rather than asking the delegate.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakListenableFuture implements ListenableFuture {
    public final WeakReference ownerRef;
    public final DelegateFuture delegate;
    
    public WeakListenableFuture(ResultHolder owner) {
        super();
        this.delegate = new DelegateFuture(this);
        this.ownerRef = new WeakReference<>(owner);
    }
    
    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        ResultHolder owner = (ResultHolder) ownerRef.get();
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        
        // If the owner was already collected, a successful cancel affects only the delegate and
        // still returns true.
        if (cancelled && owner != null) {
            owner.value = null;
            owner.error = null;
            owner.holder.set(null);
        }
        
        return cancelled;
    }
    
    @Override
    public final void addListener(Executor executor, Runnable runnable) {
        delegate.addListener(executor, runnable);
    }
    
    @Override
    public final Object get() throws InterruptedException {
        return delegate.get();
    }
    
    @Override
    public final Object get(long remainingNanos, TimeUnit unit) throws InterruptedException, TimeoutException {
        return delegate.get(remainingNanos, unit);
    }
    
    @Override
    public final boolean isCancelled() {
        return delegate.value instanceof CancelledSentinel;
    }
    
    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }
    
    @Override
    public final String toString() {
        return delegate.toString();
    }
}
