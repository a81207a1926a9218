/*
 * Wraps an Android Handler so that each obtained message comes back inside a PooledMessage holder.
 * The holders come from a static pool shared by every instance. acquire reuses a pooled holder or
 * makes a new one, and each obtainMessage overload then fills it with a fresh message from the
 * handler. post, sendEmpty, sendEmptyDelayed and removeMessages pass straight through to the
 * handler.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerMessenger {

    /**
     * Static pool shared by all instances, with initial capacity 50; acquire locks on it.
     */
    public static final ArrayList POOL = new ArrayList(50);
    public final Handler handler;

    public HandlerMessenger(Handler handler) {
        this.handler = handler;
    }

    /**
     * Takes the last holder in the pool (LIFO), or builds a new one when the pool is empty; the
     * lock keeps the check and the removal atomic across threads.
     */
    public static PooledMessage acquire() {
        synchronized (HandlerMessenger.POOL) {
            if (POOL.isEmpty()) {
                return new PooledMessage();
            }
            return (PooledMessage)POOL.remove(POOL.size() - 1);
        }
    }

    public final PooledMessage obtainMessage(final int what) {
        final PooledMessage acquire = acquire();
        // The holder's message field is overwritten with a new handler message, so a reused holder
        // carries over no message from before.
        acquire.message = handler.obtainMessage(what);
        return acquire;
    }

    public final PooledMessage obtainMessage(final int what, final int arg1, final int arg2) {
        final PooledMessage acquire = acquire();
        acquire.message = handler.obtainMessage(what, arg1, arg2);
        return acquire;
    }

    public final PooledMessage obtainMessage(final int what, final Object obj) {
        final PooledMessage acquire = acquire();
        acquire.message = handler.obtainMessage(what, obj);
        return acquire;
    }

    public final PooledMessage obtainMessage(final Object obj, final int what, final int arg1, final int arg2) {
        final PooledMessage acquire = acquire();
        // Arguments are reordered here, because this overload takes obj first while
        // Handler.obtainMessage takes it last.
        acquire.message = handler.obtainMessage(what, arg1, arg2, obj);
        return acquire;
    }

    public final void post(final Runnable runnable) {
        handler.post(runnable);
    }

    public final void removeMessages(final int what) {
        // what must be nonzero; zero fails the argument check before any message is removed.
        Preconditions2.checkArgument(what != 0);
        handler.removeMessages(what);
    }

    public final void sendEmpty(int what) {
        handler.sendEmptyMessage(what);
    }

    /**
     * delayMillis is the delay in milliseconds.
     */
    public final void sendEmptyDelayed(final int what, final int delayMillis) {
        handler.sendEmptyMessageDelayed(what, delayMillis);
    }
}
