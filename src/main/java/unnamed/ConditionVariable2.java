package unnamed;

import android.os.SystemClock;

/**
 * An interruptable condition variable.
 */
public final class ConditionVariable2 {

    /**
     * Only null-checked; times come from SystemClock.elapsedRealtime directly.
     */
    public final HandlerFactory clock;

    public boolean opened;

    /**
     * Creates a new, closed condition variable.
     */
    public ConditionVariable2() {
        this(HandlerFactory.instance);
    }

    public ConditionVariable2(HandlerFactory clock) {
        this.clock = clock;
    }

    /**
     * If the condition variable is closed, blocks until it is opened. Else proceeds immediately
     * without blocking. This method can be called from any thread.
     *
     * @throws InterruptedException If the thread is interrupted.
     */
    public final synchronized void await() throws InterruptedException {
        // Rechecks after each wakeup, since wait can return spuriously or after a close that
        // followed open.
        while (!opened) {
            clock.getClass();
            wait();
        }
    }

    /**
     * If the condition variable is closed, blocks until it is opened. Else proceeds immediately
     * without blocking. This method can be called from any thread. Interruptions are ignored, but the
     * thread's interrupted status is restored on exit.
     */
    public final synchronized void awaitUninterruptibly() {
        boolean wasInterrupted = false;
        while (!opened) {
            try {
                clock.getClass();
                wait();
            } catch (InterruptedException e) {
                wasInterrupted = true;
            }
        }
        if (wasInterrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * If the condition variable is closed, blocks until it is opened or the timeout elapsed. Else
     * proceeds immediately without blocking. This method can be called from any thread.
     *
     * @param timeout The maximum time to wait, in milliseconds.
     * @return True if the condition variable was opened, false if this method returned because the
     * timeout elapsed.
     */
    public final synchronized boolean awaitTimeout(long timeout) {
        // A non-positive timeout only reports the current state without waiting.
        if (timeout <= 0) {
            return opened;
        }
        clock.getClass();
        long nowMs = SystemClock.elapsedRealtime();
        long endMs = nowMs + timeout;
        // The sum overflowed, e.g. for Long.MAX_VALUE, so the wait has no limit.
        if (endMs < nowMs) {
            awaitUninterruptibly();
        } else {
            boolean wasInterrupted = false;
            while (!opened && nowMs < endMs) {
                try {
                    clock.getClass();
                    // Always positive because of the loop condition, which matters because wait(0)
                    // would wait with no limit.
                    wait(endMs - nowMs);
                } catch (InterruptedException e) {
                    wasInterrupted = true;
                }
                clock.getClass();
                // Re-reads the clock so an early wakeup waits only for the remaining time.
                nowMs = SystemClock.elapsedRealtime();
            }
            // Interruptions do not end the wait early; the status is restored afterwards.
            if (wasInterrupted) {
                Thread.currentThread().interrupt();
            }
        }
        return opened;
    }

    /**
     * Opens the condition variable. Any threads currently blocked in {@link #await()} will be
     * unblocked. This method can be called from any thread.
     *
     * @return Whether the condition variable was opened as a result of the call.
     */
    public final boolean open() {
        synchronized (this) {
            if (opened) {
                return false;
            }
            opened = true;
            // Wakes every waiter, not just one.
            notifyAll();
            return true;
        }
    }

    /**
     * Returns whether the condition variable is open.
     *
     * @return True if the condition variable is opened, false if it is closed.
     */
    public final synchronized boolean isOpen() {
        return opened;
    }

    /**
     * Closes the condition variable. This method can be called from any thread.
     */
    public final synchronized void close() {
        // Does not wake anyone; threads already blocked keep waiting until the next open.
        opened = false;
    }
}
