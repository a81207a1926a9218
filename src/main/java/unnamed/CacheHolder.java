/*
 * Pairs an analytics database with a new LruCache2, created with argument 8, for that source.
 */
package unnamed;

public final class CacheHolder {
    public final AnalyticsDatabase source;
    public final LruCache2 cache;

    public CacheHolder(AnalyticsDatabase analyticsDatabase) {
        this.source = analyticsDatabase;
        this.cache = new LruCache2(8);
    }
}
