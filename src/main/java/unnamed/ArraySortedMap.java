/*
 * Keeps a map of Comparable keys sorted across two parts: up to 16 entries in an ordered list
 * searched by binary search, and every larger key in an overflow TreeMap. putEntry and
 * removeArrayEntryAt keep the split in place. The list fills first, the overflow gets a key only
 * once the list holds 16, and each list key stays below each overflow key, so lookups try the list
 * and then the overflow. Write methods call checkMutable first, which calls
 * FeatureFactory.throwUnsupported once isImmutable is set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class ArraySortedMap extends AbstractMap {
    public static final int INITIAL_VALUE = 0;
    /**
     * Read by checkMutable, which every write method here and getSortedOverflowMap call before
     * touching either part.
     */
    public boolean isImmutable;
    public List entryList = null;
    public Map overflowMap = null;
    /**
     * Reverse view of the overflow TreeMap, replaced together with overflowMap in
     * getSortedOverflowMap.
     */
    public Map descendingOverflowMap = null;
    /**
     * Entry-set view built on first use by entrySet and then reused.
     */
    public volatile MapSetView entrySetView;

    /**
     * Starts from the shared empty list and map. putEntry and getSortedOverflowMap swap in an
     * ArrayList(16) and a TreeMap on the first write, and isImmutable stays false.
     */
    public static ArraySortedMap emptyNeedPlaneDescriptor() {
        ArraySortedMap map = new ArraySortedMap();
        map.entryList = Collections.EMPTY_LIST;
        map.descendingOverflowMap = map.overflowMap = Collections.EMPTY_MAP;
        return map;
    }

    /**
     * Binary search over the array part; returns the index or -(insertionPoint + 1).
     */
    public final int indexOfKey(Comparable key) {
        int size = this.entryList.size();

        int high = size - 1;
        // Checks the last element first so appends cost one comparison. With 3 entries and a key
        // above the last, this returns -(2 + 2) = -4, insertion point 3. An empty list skips this
        // and the loop and returns -1, insertion point 0.
        if (high >= 0) {
            int comparison = key.compareTo(((SortedMapEntry2) this.entryList.get(high)).key);
            if (comparison > 0) {
                return -(high + 2);
            }

            if (comparison == 0) {
                return high;
            }
        }

        int low = 0;
        while (low <= high) {
            int middle = (low + high) / 2;
            int comparison = key.compareTo(((SortedMapEntry2) this.entryList.get(middle)).key);
            if (comparison < 0) {
                high = middle - 1;
            } else {
                // Only equality can reach this as true, since negative results were handled by the
                // branch above.
                if (comparison <= 0) {
                    return middle;
                }

                low = middle + 1;
            }
        }

        return -(low + 1);
    }

    public final void checkMutable() {
        if (!this.isImmutable) {
            return;
        }

        FeatureFactory.throwUnsupported();
    }

    public final Map.Entry getEntryAt(int index) {
        return (Map.Entry) this.entryList.get(index);
    }

    public final Object removeArrayEntryAt(int index) {
        this.checkMutable();
        Object value = ((SortedMapEntry2) this.entryList.remove(index)).value;
        // Pulls the smallest overflow entry onto the end of the list so the list stays full and
        // every list key stays below every overflow key. The SortedMap cast holds because a
        // non-empty overflow was filled through getSortedOverflowMap as a TreeMap.
        if (!this.overflowMap.isEmpty()) {
            Iterator iterator = this.getSortedOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) iterator.next();
            this.entryList.add(new SortedMapEntry2(this, (Comparable) entry.getKey(), entry.getValue()));
            iterator.remove();
        }

        return value;
    }

    @Override
    public final void clear() {
        this.checkMutable();
        // Skips empty parts, so the shared empty collections from emptyNeedPlaneDescriptor are
        // left untouched. descendingOverflowMap is a view of the TreeMap and empties with it.
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }

        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        // The key must be Comparable or this cast throws ClassCastException; the list is searched
        // before the overflow.
        Comparable comparableKey = (Comparable) key;
        boolean found = false;
        if (this.indexOfKey(comparableKey) < 0) {
            if (this.overflowMap.containsKey(comparableKey)) {
                found = true;
            } else {
                found = false;
            }
        } else {
            found = true;
        }

        return found;
    }

    public final Set getOverflowEntries() {
        Set entries;
        // An empty overflow yields the empty set rather than a live view, so that result will not
        // show entries added later.
        if (this.overflowMap.isEmpty()) {
            entries = Collections.EMPTY_SET;
        } else {
            entries = this.overflowMap.entrySet();
        }

        return entries;
    }

    public final SortedMap getSortedOverflowMap() {
        this.checkMutable();
        // Converts only while empty, so no entries are lost, and keeps descendingOverflowMap as
        // the new TreeMap's reverse view. Because checkMutable runs first, an immutable map calls
        // throwUnsupported even for this read.
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            TreeMap sortedMap = new TreeMap();
            this.overflowMap = (Map) sortedMap;
            this.descendingOverflowMap = sortedMap.descendingMap();
        }

        return (SortedMap) this.overflowMap;
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new MapSetView(2, this);
        }

        return (Set) this.entrySetView;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArraySortedMap)) {
            return super.equals(other);
        }
        ArraySortedMap otherMap = (ArraySortedMap) other;
        int size = this.size();
        if (size != otherMap.size()) {
            return false;
        }
        // Maps split differently between list and overflow cannot be compared position by
        // position, so they fall back to entry-set equality.
        int arraySize = this.entryList.size();
        if (arraySize != otherMap.entryList.size()) {
            return ((AbstractSet) this.entrySet()).equals(otherMap.entrySet());
        }

        for (int i = 0; i < arraySize; ++i) {
            if (!this.getEntryAt(i).equals(otherMap.getEntryAt(i))) {
                return false;
            }
        }

        // Equal totals and equal list lengths mean the overflow parts have equal sizes, so only
        // they remain to compare.
        if (arraySize != size) {
            return this.overflowMap.equals(otherMap.overflowMap);
        }

        return true;
    }

    @Override
    public final Object get(Object key) {
        Comparable comparableKey = (Comparable) key;
        int index = this.indexOfKey(comparableKey);
        if (index >= 0) {
            Object entry = this.entryList.get(index);
            return ((SortedMapEntry2) entry).value;
        } else {
            return this.overflowMap.get(comparableKey);
        }
    }

    @Override
    public final int hashCode() {
        int arraySize = this.entryList.size();
        int hash = 0;
        for (int i = 0; i < arraySize; i++) {
            hash += ((SortedMapEntry2) this.entryList.get(i)).hashCode();
        }
        // Adds the overflow map's hash, which for a TreeMap is the sum of its entry hashes, so the
        // total stays a sum over all entries as Map.hashCode expects.
        if (this.overflowMap.size() > 0) {
            return this.overflowMap.hashCode() + hash;
        }
        return hash;
    }

    @Override
    public final Object put(Object key, Object value) {
        return this.putEntry((Comparable) key, value);
    }

    public final Object putEntry(Comparable key, Object value) {
        Object existing;
        this.checkMutable();
        int index = this.indexOfKey(key);
        if (index >= 0) {
            existing = this.entryList.get(index);
            return ((SortedMapEntry2) existing).setValue(value);
        } else {
            this.checkMutable();
            // Replaces an empty list that is not an ArrayList, such as the shared one from
            // emptyNeedPlaneDescriptor, with a growable list.
            if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
                this.entryList = new ArrayList(16);
            }

            index = -(index + 1);
            // An insertion point of 16 or more lies past a full list, so the key belongs to the
            // overflow, where put also returns any value the key already had there.
            if (index >= 16) {
                return this.getSortedOverflowMap().put(key, value);
            } else {
                // A full list makes room by moving its largest entry to the overflow. With keys 10
                // to 160 in steps of 10, inserting 55 gives insertion point 5, evicts 160, then
                // inserts 55 at index 5. Such a key is below the last list key, so it cannot
                // already be in the overflow, and null is returned.
                if (this.entryList.size() == 16) {
                    Object evicted = this.entryList.remove(16 - 1);

                    this.getSortedOverflowMap().put(((SortedMapEntry2) evicted).key, ((SortedMapEntry2) evicted).value);
                }

                this.entryList.add(index, new SortedMapEntry2(this, key, value));
                return null;
            }
        }
    }

    @Override
    public final Object remove(Object key) {
        this.checkMutable();
        Comparable comparableKey = (Comparable) key;
        int index = this.indexOfKey(comparableKey);
        if (index >= 0) {
            return this.removeArrayEntryAt(index);
        } else {
            // Avoids calling remove on the shared empty map.
            return this.overflowMap.isEmpty() ? null : this.overflowMap.remove(comparableKey);
        }
    }

    @Override
    public final int size() {
        return this.entryList.size() + this.overflowMap.size();
    }
}
