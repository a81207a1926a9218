/*
 * Runs a cache's initialize() on its own named thread while holding the cache's monitor. It opens
 * the condition variable first, so a waiter resumes but then blocks on the cache until
 * initialization ends.
 */
package unnamed;

import android.os.ConditionVariable;

public final class CacheInitThread extends Thread {
    public final CacheStore3 cache;
    public final ConditionVariable initialized;

    public CacheInitThread(CacheStore3 cacheStore, ConditionVariable variable) {
        super("ExoPlayer:SimpleCacheInit");
        this.cache = cacheStore;
        this.initialized = variable;
    }

    @Override
    public final void run() {
        synchronized (cache) {
            initialized.open();
            cache.initialize();
            // Fails fast if the cache's lock field is null
            cache.lock.getClass();
        }
    }
}
