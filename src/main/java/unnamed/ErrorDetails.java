package unnamed;

import android.util.Size;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A surface handed out on demand and counted while in use (CameraX's DeferrableSurface under the
 * name its callers use). Once closed and no longer in use it terminates.
 */
public abstract class ErrorDetails {
    public static final AtomicInteger USED_COUNT = new AtomicInteger(0);
    public static final AtomicInteger TOTAL_COUNT = new AtomicInteger(0);

    public final Object lock = new Object();
    public int useCount;
    public boolean closed;
    public CallbackToFutureAdapter.Completer terminationCompleter;
    public final ListenableFuture terminationFuture;
    public CallbackToFutureAdapter.Completer closeCompleter;
    public final ListenableFuture closeFuture;
    public final int format;
    public final Size size;

    public ErrorDetails(int format, Size size) {
        this.format = format;
        this.size = size;
        this.terminationFuture = CallbackToFutureAdapter.getFuture(new DeferrableSurfaceCompleter(this, 0));
        this.closeFuture = CallbackToFutureAdapter.getFuture(new DeferrableSurfaceCompleter(this, 1));
    }

    /** The surface itself, once it can be made. */
    public abstract ExecutorFuture getFuture();

    /** Marks the surface in use; a closed surface not in use can't be taken again. */
    public final void activate() throws ProcessingException2 {
        synchronized (this.lock) {
            if (this.useCount == 0 && this.closed) {
                throw new ProcessingException2(this, "Cannot begin use on a closed surface.");
            }
            this.useCount++;
        }
    }

    /** Ends one use; the last use of a closed surface terminates it. */
    public final void release() {
        CallbackToFutureAdapter.Completer completer = null;
        synchronized (this.lock) {
            if (this.useCount == 0) {
                throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
            }
            this.useCount--;
            if (this.useCount == 0 && this.closed) {
                completer = this.terminationCompleter;
                this.terminationCompleter = null;
            }
        }
        if (completer != null) {
            completer.set(null);
        }
    }

    /** Closes the surface; unused, it terminates now, else when its last use ends. */
    public void close() {
        CallbackToFutureAdapter.Completer completer = null;
        synchronized (this.lock) {
            if (!this.closed) {
                this.closed = true;
                this.closeCompleter.set(null);
                if (this.useCount == 0) {
                    completer = this.terminationCompleter;
                    this.terminationCompleter = null;
                }
            }
        }
        if (completer != null) {
            completer.set(null);
        }
    }
}
