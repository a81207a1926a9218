/*
 * Keeps a min-heap of pending timeout entries ordered by timeoutAt, which a single daemon watchdog
 * thread drains. scheduleTimeout computes an entry's due time, pushes it into the 1-based heap
 * array held by PooledEntry.POOL, and signals poolNotEmpty when the new entry becomes the
 * earliest. takeTimedOutNode is the watchdog's polling step: it waits until the root is due, then
 * pops it, or returns null so the caller polls again. The shared state is PooledEntry.POOL,
 * PooledEntry.sPoolHead and the poolNotEmpty condition; sPoolHead must exist before entries are
 * queued. packFloats is a separate bit-packing helper.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class AsyncTimeoutUtil {

    /**
     * Packs f1's raw IEEE bits into the high 32 bits and f2's into the low 32 bits, so each float
     * can be recovered exactly, NaN payloads included.
     */
    public static final long packFloats(float f1, float f2) {
        long packed1 = Float.floatToRawIntBits(f1);
        long upper = packed1 << 32;
        long packed2 = Float.floatToRawIntBits(f2);
        // The mask drops the sign extension from the int-to-long widening; without it, a negative
        // f2 bit pattern would overwrite f1's bits in the upper half.
        long lower = packed2 & 0xFFFFFFFFL;
        long result = upper | lower;
        int unspecified = TimeUtil.Unspecified;
        return result;
    }

    public static PooledEntry takeTimedOutNode() throws InterruptedException {
        CameraHolder cameraHolder = PooledEntry.POOL;
        // Slot 1 is the heap root, the entry with the earliest timeoutAt; slot 0 is never filled.
        PooledEntry firstNode = ((PooledEntry[]) cameraHolder.segments)[1];
        if (firstNode == null) {
            long startWait = System.nanoTime();
            // Empty heap: wait at most the idle limit for an insertion to signal poolNotEmpty.
            PooledEntry.poolNotEmpty.await(PooledEntry.MAX_IDLE_MILLIS, TimeUnit.MILLISECONDS);
            // Still empty after the full idle period, so sPoolHead is returned as a marker instead
            // of a real entry; a wake-up before that period returns null so the caller polls
            // again.
            if (((PooledEntry[]) cameraHolder.segments)[1] == null && System.nanoTime() - startWait >= PooledEntry.MAX_IDLE_NANOS) {
                return PooledEntry.sPoolHead;
            }
            return null;
        }
        long currentTime = System.nanoTime();
        long waitTime = firstNode.timeoutAt - currentTime;
        // Root not due yet: sleep only until its deadline, or until a new earlier root is
        // signalled, then return null to re-check.
        if (waitTime > 0L) {
            PooledEntry.poolNotEmpty.await(waitTime, TimeUnit.NANOSECONDS);
            return null;
        }
        // Root is due: remove it from the heap and mark it with state 2 before handing it to the
        // caller.
        cameraHolder.unlink(firstNode);
        firstNode.state = 2;
        return firstNode;
    }

    public static void scheduleTimeout(PooledEntry pooledEntry) {
        // The first scheduled entry creates the sPoolHead marker and starts the one watchdog
        // thread; as a daemon it does not keep the JVM alive.
        if (PooledEntry.sPoolHead == null) {
            PooledEntry.sPoolHead = new PooledEntry();
            Thread watchdog = new WatchdogThread("Okio Watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }
        long currentTime = System.nanoTime();
        long timeoutNanos = pooledEntry.timeoutNanos;
        boolean hasDeadline = pooledEntry.hasDeadline;
        // Due-time rules: timeout only gives now + timeoutNanos, deadline only gives the deadline
        // itself, and neither set is an AssertionError.
        if (timeoutNanos == 0 || !hasDeadline) {
            if (timeoutNanos != 0) {
                pooledEntry.timeoutAt = currentTime + timeoutNanos;
            } else if (hasDeadline) {
                pooledEntry.timeoutAt = pooledEntry.deadlineNanos();
            } else {
                throw new AssertionError();
            }
        } else {
            // Both set: the earlier of the two wins; with now=100, timeout=50 and a deadline at
            // 120, deadlineTime=20 and timeoutAt = min(50, 20) + 100 = 120.
            long deadlineTime = pooledEntry.deadlineNanos() - currentTime;
            long finalTime = Math.min(timeoutNanos, deadlineTime) + currentTime;
            pooledEntry.timeoutAt = finalTime;
        }
        CameraHolder cameraHolder = PooledEntry.POOL;
        // size counts heap entries; with slot 0 unused, the new entry goes into slot size, so the
        // array is doubled once size reaches its length.
        int size = cameraHolder.size + 1;
        cameraHolder.size = size;
        PooledEntry[] segments = (PooledEntry[]) cameraHolder.segments;
        if (size == segments.length) {
            PooledEntry[] newArray = new PooledEntry[size * 2];
            ArrayUtils2.copyObjectsWithDefaults(0, 0, 14, segments, newArray);
            cameraHolder.segments = newArray;
        }
        cameraHolder.insert(size, pooledEntry);
        // An entry that settles at the root is now the earliest deadline, so the waiting watchdog
        // is woken to shorten its wait.
        if (pooledEntry.index == 1) {
            PooledEntry.poolNotEmpty.signal();
        }
    }
}
