/*
 * Wraps a map as a CacheResult, adding nothing beyond the constructor.
 */
package unnamed;

import java.util.Map;

public final class StringKeyedMap extends CacheResult {

    public StringKeyedMap(Map map) {
        super(map);
    }
}
