/*
 * A CacheResult built from a map, which is passed unchanged to the base constructor.
 */
package unnamed;

import java.util.Map;

public final class MapBackedParams extends CacheResult {

    public MapBackedParams(Map map) {
        super(map);
    }
}
