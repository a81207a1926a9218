package unnamed;

import java.util.Map;

/**
 * Base of the small classes that carry a map handed to their constructor (BitmapResult,
 * BitmapCacheEntry, MapWrapper and the other map wrappers). It keeps the map; the subclasses add
 * their own fields.
 */
public abstract class CacheResult {
    public final Map map;

    public CacheResult(Map map) {
        this.map = map;
    }
}
