/*
 * One process-wide ConcurrentHashMap with untyped keys and values, shared by every user of this
 * class.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedCache2 {
   public static final ConcurrentHashMap CACHE = new ConcurrentHashMap();
}
