/*
 * A CacheResult built from the given map, adding no behaviour of its own.
 */
package unnamed;

import java.util.Map;

public final class MapBackedData extends CacheResult {
    public MapBackedData(Map map) {
        super(map);
    }
}
