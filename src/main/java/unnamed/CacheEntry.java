/*
 * Holds a key and a timestamp fixed at construction, plus a volatile pair that is filled in later.
 */
package unnamed;

import kotlin.Pair;

public final class CacheEntry {
    public volatile Pair cachedPair;
    public final String key;
    public final long timestamp;

    public CacheEntry(String str, long j) {
        this.key = str;
        this.timestamp = j;
    }
}
