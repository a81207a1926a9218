/*
 * Size-bounded cache whose recycle hook returns each key, a ReusableEntry, to the shared
 * ReusableEntry.pool deque.
 */
package unnamed;

import java.util.ArrayDeque;

public final class DequePool extends SizedCache {
    public DequePool(long maxSize) {
        super(maxSize);
    }

    @Override
    public final void recycle(Object key, Object value) {
        ReusableEntry entry = (ReusableEntry) key;

        entry.getClass();

        ArrayDeque recycleBin = ReusableEntry.pool;

        // The deque is static and shared, so offers synchronize on it.
        synchronized (recycleBin) {
            recycleBin.offer(entry);
        }
    }
}
