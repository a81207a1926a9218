package unnamed;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stores sessions by id.
 */
public final class ExtractorSessionStore {
    public static final FetchListener LOG = new FetchListener("ExtractorSessionStoreView", 3);

    public final ValueOne session;
    public final TaskCallback sessionCache;
    public final DoubleStore sessionView;

    public final HashMap sessions = new HashMap();
    public final ReentrantLock lock = new ReentrantLock();

    public ExtractorSessionStore(
            ValueOne session,
            TaskCallback sessionCache,
            DoubleStore sessionView)
     {
         this.session = session;
         this.sessionCache = sessionCache;
         this.sessionView = sessionView;
    }

    /**
     * Never returns null. An unknown id throws SessionNotFoundException, which carries that id.
     */
    public final CacheEntry2 getSession(int sessionID) {
        CacheEntry2 entry = (CacheEntry2) this.sessions.get(sessionID);
        if (entry != null) {
            return entry;
        }

        throw new SessionNotFoundException(String.format("Could not find session %d while trying to get it", sessionID), sessionID);
    }

    /**
     * Runs the supplier while holding this store's lock. The finally block releases it even when
     * the supplier throws, and the lock is reentrant, so a nested call on the same thread does not
     * block.
     */
    public final Object runLocked(ValueProvider2 runnable) {
        ReentrantLock lock = this.lock;

        try {
            lock.lock();
            return runnable.get2();
        } finally {
            lock.unlock();
        }
    }
}
