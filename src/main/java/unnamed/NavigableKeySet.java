/*
 * A navigable key-set view over a SupplierBackedMultimap's sorted map. Each navigation query
 * delegates to the matching key method of the backing NavigableMap. Each range or descending view
 * wraps that map's own submap or descending map in a new NavigableKeySet with the same owner, so
 * the views share its entries. Polling removes keys through an iterator rather than on the map
 * directly.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableKeySet extends KeySetView implements NavigableSet {
    public final SupplierBackedMultimap owner;

    public NavigableKeySet(SupplierBackedMultimap supplierBackedMultimap, NavigableMap navigableMap) {
        super(supplierBackedMultimap, navigableMap);
        this.owner = supplierBackedMultimap;
    }

    @Override
    public final Object ceiling(Object obj) {
        return backingNavigableMap().ceilingKey(obj);
    }

    @Override
    public final NavigableMap backingNavigableMap() {
        return (NavigableMap) ((SortedMap) this.map);
    }

    @Override
    public final Iterator descendingIterator() {
        return descendingSet().iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        return new NavigableKeySet(this.owner, backingNavigableMap().descendingMap());
    }

    @Override
    public final Object floor(Object obj) {
        return backingNavigableMap().floorKey(obj);
    }

    @Override
    public final NavigableSet headSet(Object obj, boolean z) {
        return new NavigableKeySet(this.owner, backingNavigableMap().headMap(obj, z));
    }

    @Override
    public final Object higher(Object obj) {
        return backingNavigableMap().higherKey(obj);
    }

    @Override
    public final Object lower(Object obj) {
        return backingNavigableMap().lowerKey(obj);
    }

    @Override
    public final Object pollFirst() {
        // Takes the smallest key from the ascending iterator and removes it with that same
        // iterator; an empty set gives null.
        EntryIterator2 entries = (EntryIterator2) iterator();
        if (!entries.hasNext()) {
            return null;
        }
        Object next = entries.next();
        entries.remove();
        return next;
    }

    @Override
    public final Object pollLast() {
        // Same as pollFirst, but through the descending view, so the largest key is removed.
        Iterator descendingIterator = descendingIterator();
        if (!descendingIterator.hasNext()) {
            return null;
        }
        Object next = descendingIterator.next();
        descendingIterator.remove();
        return next;
    }

    @Override
    public final NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
        return new NavigableKeySet(this.owner, backingNavigableMap().subMap(obj, z, obj2, z2));
    }

    @Override
    public final NavigableSet tailSet(Object obj, boolean z) {
        return new NavigableKeySet(this.owner, backingNavigableMap().tailMap(obj, z));
    }

    /**
     * The SortedSet forms follow that contract: headSet excludes its bound, subSet includes the
     * lower bound and excludes the upper, and tailSet includes its bound.
     */
    @Override
    public final SortedSet headSet(Object obj) {
        return headSet(obj, false);
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return subSet(obj, true, obj2, false);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return tailSet(obj, true);
    }
}
