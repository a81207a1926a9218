/*
 * Holds a factory and three concurrent maps, all created empty, plus a volatile cacheKey that
 * starts as null. No method shown reads or writes any of them.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class KeyedCache {

    public final Function0 factory;
    public final ConcurrentHashMap entries;
    public final ConcurrentHashMap listeners;
    public final ConcurrentHashMap stats;
    public volatile String cacheKey;

    public KeyedCache() {
        this.factory = new LambdaHolder(22);
        this.entries = new ConcurrentHashMap();
        this.listeners = new ConcurrentHashMap();
        this.stats = new ConcurrentHashMap();
    }
}
