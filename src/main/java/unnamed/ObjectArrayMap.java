/*
 * Map implementation over EntryMap that lazily builds key, value and entry views, caching each on
 * first request and reusing it afterwards. The bulk key operations work through the base's
 * containsKey, remove, keyAt, removeAt and count, and report a change by comparing count before
 * and after.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ObjectArrayMap extends EntryMap implements Map {
    public KeySetView keySetCache;
    public EntrySet entrySetCache;
    public ValuesCollection valuesCache;

    public final Set entrySet() {
        EntrySet entrySet = this.entrySetCache;
        if (entrySet == null) {
            entrySet = new EntrySet(0, this);
            this.entrySetCache = entrySet;
        }
        return entrySet;
    }

    public final Set keySet() {
        KeySetView keySetView = this.keySetCache;
        if (keySetView == null) {
            keySetView = new KeySetView(this);
            this.keySetCache = keySetView;
        }
        return keySetView;
    }

    public final boolean containsAllKeys(Collection collection) {
        // An empty collection yields true.
        for (Object it : collection) {
            if (!super.containsKey(it)) {
                return false;
            }
        }
        return true;
    }

    public final boolean removeAllKeys(Collection collection) {
        int size = this.count;
        // Absent or duplicate keys leave count unchanged, so they do not make the result true.
        for (Object it : collection) {
            super.remove(it);
        }
        return size != this.count;
    }

    public final boolean retainAllKeys(Collection collection) {
        int size = this.count;
        // Runs from the last index down so removeAt cannot shift indexes still to be visited.
        // Example: keys a, b, c retaining only a removes index 2, then 1, and returns true.
        for (int size2 = size - 1; size2 >= 0; size2--) {
            if (!collection.contains(this.keyAt(size2))) {
                this.removeAt(size2);
            }
        }
        return size != this.count;
    }

    public final void putAll(Map from) {
        int initialSize = this.count;
        int requiredCapacity = initialSize;
        int additional = from.size();
        int minCapacity = requiredCapacity + additional;
        // Reserves room for every incoming entry up front; overlapping keys may leave some
        // capacity unused.
        this.ensureCapacity(minCapacity);

        for (Object e : from.entrySet()) {
            Entry entry = (Entry) e;
            this.put(entry.getKey(), entry.getValue());
        }
    }

    public final Collection values() {
        ValuesCollection valuesCollection = this.valuesCache;
        if (valuesCollection == null) {
            valuesCollection = new ValuesCollection(this);
            this.valuesCache = valuesCollection;
        }
        return valuesCollection;
    }

    public ObjectArrayMap() {
    }

    public ObjectArrayMap(int initialCapacity) {
        super(initialCapacity);
    }

    public ObjectArrayMap(ObjectArrayMap from) {
        super(from);
    }

}
