/*
 * Presents a map's keys as an immutable set: membership is answered by a lookup in the map, while
 * iteration and copying come from the separate element list.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableMapKeySet2 extends ImmutableKeySet {
    public final transient ArrayBackedMap map;
    public final transient IndexedElementList list;

    public ImmutableMapKeySet2(ArrayBackedMap map, IndexedElementList list) {
        super(0);
        this.map = map;
        this.list = list;
    }

    @Override
    public final int copyInto(Object[] dst) {
        return this.list.copyInto(dst);
    }

    @Override
    public final boolean contains(Object object) {
        // A key whose lookup returns null counts as absent.
        return this.map.get(object) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // Size comes from the map's entry count, not from the list, so both must describe the same
        // keys.
        return this.map.entryCount;
    }
}
