/*
 * Live view of the keys of a map whose values are Collections. Reads delegate straight to the map.
 * Removals also clear the removed collection and subtract its size from owner.totalSize, keeping
 * that count in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MapKeySetView extends KeySetBase {
    public final OwnerMap owner;
    public final Map map;

    public MapKeySetView(OwnerMap owner, Map map) {
        super(0);
        this.owner = owner;
        // getClass serves as a null check, so a null map fails at construction.
        map.getClass();
        this.map = map;
    }

    @Override
    public void clear() {
        // Removing through the iterator, rather than calling map.clear(), sends each removal
        // through EntryIterator2's remove.
        Iterator keyIterator = iterator();
        while (keyIterator.hasNext()) {
            keyIterator.next();
            keyIterator.remove();
        }
    }

    @Override
    public boolean contains(Object x) {
        return this.map.containsKey(x);
    }

    @Override
    public boolean containsAll(Collection coll) {
        return map.keySet().containsAll(coll);
    }

    @Override
    public boolean equals(Object o) {
        return o == this || map.keySet().equals(o);
    }

    @Override
    public int hashCode() {
        return map.keySet().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        Iterator iter = map.entrySet().iterator();
        return new EntryIterator2(this, iter, 1);
    }

    @Override
    public boolean remove(Object key) {
        Collection collection = (Collection) map.remove(key);
        int size;
        // For example, a key mapped to [a, b] clears both values, lowers totalSize by 2 and
        // returns true.
        if (collection != null) {
            size = collection.size();
            collection.clear();
            owner.totalSize -= size;
        } else {
            size = 0;
        }
        // A key mapped to an empty collection is still removed, but the method returns false
        // because no values went away.
        return size > 0;
    }

    @Override
    public int size() {
        return map.size();
    }
}
