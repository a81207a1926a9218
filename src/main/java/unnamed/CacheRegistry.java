/*
 * Keeps one process-wide ArrayMap in a static field; clearAll runs under the class lock, so its
 * calls are serialized, and it empties the map only when the map holds no values.
 */
package unnamed;

import java.util.Iterator;

public abstract class CacheRegistry {
    public static final androidx.collection.ArrayMap cache = new androidx.collection.ArrayMap(0);

    public static synchronized void clearAll() {
        androidx.collection.ArrayMap arrayMap = CacheRegistry.cache;
        Iterator iterator = arrayMap.values().iterator();
        if(!iterator.hasNext()) {
            arrayMap.clear();
            return;
        }
        // any stored entry makes clearing fail
        if(iterator.next() == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
