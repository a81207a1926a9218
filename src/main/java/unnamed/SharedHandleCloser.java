/*
 * Releases one hold on a shared DiskCacheEntry when closed. Under the pool's lock it decrements
 * the entry's count and removes the entry once that count reaches zero and the entry is marked
 * zombie.
 */
package unnamed;

public final class SharedHandleCloser extends CloseableBase {
    public boolean closed;
    public final HandlePool pool;
    public final DiskCacheEntry handle;

    public SharedHandleCloser(ResourceScope scope, HandlePool pool, DiskCacheEntry handle) {
        this.pool = pool;
        this.handle = handle;
        super(scope);
    }

    @Override
    public final void close() {
        super.close();
        // super.close() runs on every call, but the closed flag lets only the first call decrement
        // the count.
        if (this.closed)
            return;
        this.closed = true;
        HandlePool handlePool = this.pool;
        DiskCacheEntry entry = this.handle;
        synchronized (handlePool) {
            // Release the entry once its last reader is gone and it was marked stale
            if (--entry.successCount == 0 && entry.zombie) {
                handlePool.removeEntry(entry);
            }
        }
    }
}
