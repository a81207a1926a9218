/*
 * Presents the entries of an ImmutableMapEntrySet as an indexed list. Keys and values alternate in
 * map.values, so entry i is built from slots 2i and 2i+1. Each call to get creates a new
 * SimpleImmutableEntry, and size follows map.length.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends ImmutableList5 {
    public final ImmutableMapEntrySet map;

    public ImmutableEntryList(ImmutableMapEntrySet _map) {
        super(0);
        map = _map;
    }

    @Override
    public Object get(int index) {
        ImmutableMapEntrySet map = this.map;
        // The index is checked against the entry count, not the array length, which holds twice as
        // many slots.
        Indices.checkElementIndex(index, map.length);
        Object[] arrayOfObject = map.values;

        // For index 2, the key is at slot 4 and the value at slot 5.
        int i = index + index;
        Object k = arrayOfObject[i];
        // A null key or value slot throws NullPointerException instead of producing an entry with
        // a null.
        Objects.requireNonNull(k);
        Object v = arrayOfObject[i + 1];
        Objects.requireNonNull(v);
        return new AbstractMap.SimpleImmutableEntry<>(k, v);
    }

    @Override
    public int size() {
        return this.map.length;
    }
}
