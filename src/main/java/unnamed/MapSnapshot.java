/*
 * Wraps a map as a CacheResult without adding any behavior.
 */
package unnamed;

import java.util.Map;

public final class MapSnapshot extends CacheResult {

    public MapSnapshot(Map map) {
        super(map);
    }

}
