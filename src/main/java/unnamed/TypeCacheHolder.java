/*
 * Holds one process-wide ConcurrentHashMap that any thread may read and update.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class TypeCacheHolder {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
