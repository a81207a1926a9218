/*
 * CacheResult built directly over the map passed to the constructor.
 */
package unnamed;

import java.util.Map;

public final class MapBackedCache extends CacheResult {
    public MapBackedCache(final Map map) {
        super(map);
    }
}
