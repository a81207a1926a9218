/*
 * Pairs an AnalyticsDatabase with a new LruCache2 created with argument 12.
 */
package unnamed;

public final class CacheHolder2
{
	public final LruCache2 cache;
	public final AnalyticsDatabase source;
	
	public CacheHolder2(final AnalyticsDatabase source) {
		this.source = source;
		this.cache = new LruCache2(12);
	}
}
