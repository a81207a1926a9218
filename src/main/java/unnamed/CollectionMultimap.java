/*
 * Multimap that keeps each key's values in a Collection from newCollection and counts all values
 * in totalSize.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public abstract class CollectionMultimap extends MapBackedMultimap {

    private static final long serialVersionUID = 6588350623831699109L;

    public CollectionMultimap(Map map) {
        super(map);
    }

    /**
     * Creates the key's collection on its first value; totalSize grows only when add succeeds.
     */
    public final boolean addValue(Object key, Object value) {
        Collection existing = (Collection) backingMap.get(key);

        if (existing == null) {
            Collection created = newCollection();
            // A fresh collection must accept its first value, otherwise the empty collection is
            // never put in the map.
            if (created.add(value)) {
                totalSize++;
                backingMap.put(key, created);
                return true;
            }
            Logger2.fail("New Collection violated the Collection spec");
        } else if (existing.add(value)) {
            totalSize++;
            return true;
        }

        return false;
    }
}
