/*
 * Declares a static HashMap and a static lock object; it has no instance members.
 */
package unnamed;

import java.util.HashMap;

public abstract class ObjectCache {
    public static final Object LOCK = new Object();
    public static final HashMap cache = new HashMap();
}
