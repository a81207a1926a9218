/*
 * Keeps shared entries in a static map guarded by one global lock. releaseFetchLib drops one
 * reference to the "LibGlobalFetchLib" entry and tears that entry down when its count reaches
 * zero.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

public abstract class FetchLibRegistry {
    public static final Object lock = new Object();
    public static final LinkedHashMap instances = new LinkedHashMap();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void releaseFetchLib() {
        synchronized (lock) {
            String key = "LibGlobalFetchLib";
            LinkedHashMap map = instances;
            FetchLibEntry resultMgr = (FetchLibEntry) map.get(key);

            if (resultMgr == null) {
                return;
            }

            HandlerQueue handlerQueue = resultMgr.queue;
            // Stays 0 when the queue is already released, so a released queue also leads to
            // teardown.
            int count = 0;
            synchronized (handlerQueue.lock) {
                if (!handlerQueue.released) {
                    // Decrements only above zero, so extra releases never push the count negative.
                    // With count 2, a release leaves 1 and keeps everything; with count 1, the
                    // count reaches 0.
                    int c = handlerQueue.count;

                    if (c != 0) {
                        handlerQueue.count = c - 1;
                    }
                }
            }

            HandlerQueue handlerQueue2 = resultMgr.queue;
            synchronized (handlerQueue2.lock) {
                if (!handlerQueue2.released) {
                    count = handlerQueue2.count;
                }
            }

            // Tear everything down once the last reference is gone.
            if (count == 0) {
                // Teardown order is queue, dispatcher, cache entries (cleared under the cache's
                // own lock), closeable, engine, session, and then the map entry, so a later lookup
                // finds nothing.
                resultMgr.queue.quit2();

                resultMgr.dispatcher.shutdown();

                Allocator alloc = resultMgr.cache;
                synchronized (alloc.lock) {
                    LinkedHashMap chunks = (LinkedHashMap) alloc.entries;
                    chunks.clear();
                }

                resultMgr.closeable.close();
                resultMgr.engine.release();
                resultMgr.session.stop();
                map.remove(key);
            }
        }
    }
}
