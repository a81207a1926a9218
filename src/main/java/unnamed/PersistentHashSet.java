/*
 * Exposes a PersistentMap as a read-only Set: contains checks the map's keys and size comes from
 * the map's size. Iteration starts a LinkedSetIterator at first over the map. first and last are
 * stored alongside the map, and only first is used here.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class PersistentHashSet extends AbstractCollectionView implements Set, Collection, KotlinSetMarker {
    public static final PersistentHashSet EMPTY;

    public final Object first;

    public final Object last;

    public final PersistentMap map;

    static {
        ChainEnd end;
        // EMPTY sets both ends to ChainEnd.INSTANCE and uses PersistentMap.EMPTY as its map.
        EMPTY = new PersistentHashSet(end = ChainEnd.INSTANCE, end, PersistentMap.EMPTY);
    }

    public PersistentHashSet(Object first, Object last, PersistentMap map) {
        super(0);
        this.first = first;
        this.last = last;
        this.map = map;
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final Iterator iterator() {
        Object first = this.first;
        PersistentMap map = this.map;
        return new LinkedSetIterator(map, first);
    }
}
