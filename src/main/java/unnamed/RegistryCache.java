/*
 * Holds one process-wide ConcurrentHashMap shared statically, usable from several threads without
 * extra locking.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class RegistryCache {
    public static final ConcurrentHashMap registry = new ConcurrentHashMap();
}
