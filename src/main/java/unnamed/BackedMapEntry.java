/*
 * Map.Entry view onto one slot of an ActiveRecord's parallel keys and values arrays, reading and
 * writing through to the map rather than holding its own key or value. Every access first compares
 * the map's modCount with the snapshot taken at construction and throws
 * ConcurrentModificationException if the map has changed since.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BackedMapEntry implements Map.Entry, kotlin.jvm.internal.markers.KMappedMarker {
    public final ActiveRecord map;
    public final int index;
    public final int expectedModCount;

    public BackedMapEntry(ActiveRecord map, int index) {
        this.map = map;
        this.index = index;
        // Snapshot taken once; any later change that bumps map.modCount makes every later call on
        // this entry throw.
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException(
                    "The backing map has been modified after this entry was obtained."
            );
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry e = (Map.Entry)o;
            return Objects2.areEqual(e.getKey(), getKey()) && Objects2.areEqual(e.getValue(), getValue());
        } else {
            return false;
        }
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return map.keys[index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] values = map.values;
        return values[index];
    }

    /**
     * Follows the Map.Entry contract: key hash XOR value hash, with null counting as 0, so a key
     * hash of 6 and a value hash of 3 give 5.
     */
    @Override
    public final int hashCode() {
        int keyHash = 0;
        Object current = getKey();
        if (current != null) {
            keyHash = current.hashCode();
        }

        int valueHash = 0;
        current = getValue();
        if (current != null) {
            valueHash = current.hashCode();
        }

        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object value) {
        checkForComodification();
        map.checkIsMutable();
        Object[] values = map.values;
        if (values == null) {
            int length = map.keys.length;
            if (length < 0) {
                Logger3.fail("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            map.values = values;
        }

        Object oldValue = values[index];
        values[index] = value;
        return oldValue;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
