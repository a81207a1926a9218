package unnamed;

import java.util.Map;

/**
 * CacheResult subclass that only passes the given map to its parent constructor.
 */
public final class MapWrapper extends CacheResult {
    public MapWrapper(Map map) {
        super(map);
    }
}
