/*
 * Passes the given map to Interceptor; the two-argument constructor ignores its int.
 */
package unnamed;

import java.util.Map;

public final class MapBackedCollection extends Interceptor {

    public MapBackedCollection(Map map) {
        super(map);
    }

    public MapBackedCollection(Map map, int ignored) {
        super(map);
    }

}
