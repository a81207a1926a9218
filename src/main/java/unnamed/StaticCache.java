/*
 * Holds one process-wide LinkedHashMap cache. clearCache empties it while holding the StaticCache
 * class lock, which is the same lock that synchronizeClass takes and releases.
 */
package unnamed;

import android.os.SystemClock;

import java.util.LinkedHashMap;

public abstract class StaticCache {
    public static final LinkedHashMap cache = new LinkedHashMap<>();

    static {
        SystemClock.elapsedRealtime();
    }

    public static void synchronizeClass() {
        synchronized (StaticCache.class) {
            synchronized (StaticCache.class) {
            }
        }
    }

    public static synchronized void clearCache() {
        cache.clear();
        SystemClock.elapsedRealtime();
    }
}
