/*
 * A Timeout subclass whose state field is guarded by one class-wide lock. recycle moves state from
 * 0 to 1 and schedules the entry through AsyncTimeoutUtil. tryRelease resets state to 0, removes
 * the entry from the shared SegmentPool if it was still at state 1, and returns true only when the
 * state was 2.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PooledEntry extends Timeout {

    public static PooledEntry sPoolHead;
    public static final SegmentPool POOL;
    public static final ReentrantLock POOL_LOCK;
    public static final Condition poolNotEmpty;
    public static final long MAX_IDLE_MILLIS;
    public static final long MAX_IDLE_NANOS;

    public int index = -1;
    public long lastUsedNanos;
    public int state;

    public void onRecycled() {
    }

    public final void recycle() {
        // Entries with neither a timeout nor a deadline are never scheduled and keep state 0.
        if (this.timeoutNanos != 0 || this.hasDeadline) {
            ReentrantLock reentrantLock;
            reentrantLock = POOL_LOCK;
            reentrantLock.lock();
            try {
                // Calling recycle twice with no tryRelease in between throws, since the state is
                // already 1.
                if (!(this.state == 0)) {
                    throw new IllegalStateException("Unbalanced enter/exit");
                }
                this.state = 1;
                AsyncTimeoutUtil.scheduleTimeout(this);
            } finally {
                reentrantLock.unlock();
            }
        }
    }

    public final boolean tryRelease() {
        ReentrantLock reentrantLock = POOL_LOCK;
        reentrantLock.lock();

        try {
            int i = this.state;
            this.state = 0;
            // State 1 means the entry is still scheduled, so it is taken out of POOL and false is
            // returned.
            if (i == 1) {
                SegmentPool s = POOL;
                s.remove(this);
                return false;
            }
            // A previous state of 0 also returns false.
            return i == 2;
        } finally {
            reentrantLock.unlock();
        }
    }

    static {
        SegmentPool s = new SegmentPool('\0', 16);
        s.entries = new PooledEntry[8];
        POOL = s;
        POOL_LOCK = new ReentrantLock();
        Condition newCondition;
        newCondition = POOL_LOCK.newCondition();
        newCondition.getClass();
        poolNotEmpty = newCondition;
        MAX_IDLE_MILLIS = 60000L;
        // The same 60 seconds as MAX_IDLE_MILLIS, in nanoseconds.
        MAX_IDLE_NANOS = 60000000000L;
    }
}
