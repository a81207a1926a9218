/*
 * Runs posted actions in order on a dedicated HandlerThread that is started in the constructor.
 * quit2 shuts it down once, and post drops any action after that. One lock guards both methods, so
 * no action can be queued while the looper is quitting.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import kotlin.jvm.functions.Function0;

public final class HandlerQueue {
    public final android.os.Handler handler;
    public final Object lock = new Object();
    public boolean released;
    public int refCount;

    public HandlerQueue() {
        HandlerThread thread = new HandlerThread("LibGlobalFetchLib");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * Only the first call has any effect. Pending messages are removed before the looper quits,
     * and any exception thrown during shutdown is swallowed.
     */
    public final void quit2() {
        synchronized (lock) {
            if (released) {
                return;
            }
            released = true;
            try {
                handler.removeCallbacksAndMessages(null);
                handler.getLooper().quit();
            } catch (Exception ignored) {
            }
        }
    }

    public final void post(Function0 action) {
        synchronized (lock) {
            if (!released) {
                handler.post(new DispatchRunnable9(9, action));
            }
        }
    }

    // Any two instances of this class are considered equal.
    public final boolean equals(Object other) {
        if (this == other) return true;
        Class otherClass = other != null ? other.getClass() : null;
        if (!HandlerQueue.class.equals(otherClass)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash stays consistent with equals, which treats every instance as equal.
     */
    public final int hashCode() {
        return -1521653773;
    }
}
