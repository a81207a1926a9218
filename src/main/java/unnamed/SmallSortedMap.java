/*
 * Sorted map that keeps up to 16 entries in a key-ordered array of MapEntry, with larger keys
 * spilling into a TreeMap overflow. Every array key is smaller than every overflow key. A full
 * array evicts its largest entry into overflow on insert, and a removal pulls the smallest
 * overflow entry back. Lookups binary-search the array first and then fall back to the overflow
 * map. Every mutator calls checkMutable before changing anything.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {

    public static final int NO_INDEX = 0;

    public int entryCount;

    public volatile EntrySet entrySet;

    public Map descendingOverflow;

    public Object[] entries;

    public boolean immutable;

    public Map overflow;

    public SmallSortedMap() {
        Map map = Collections.EMPTY_MAP;
        this.overflow = map;
        this.descendingOverflow = map;
    }

    /**
     * Returns the index of a matching key, or -(insertionPoint + 1). Checking the last entry first
     * lets ascending inserts skip the search. With keys [10,20,30], 40 gives -(2+2) = -4, so
     * insertion point 3. For 25 the search narrows through mid 1 and then mid 2 and gives -3, so
     * insertion point 2. An empty array gives -1.
     */
    public final int binarySearchEntries(Comparable comparable) {
        int high = this.entryCount - 1;
        if (high >= 0) {
            int compareTo = comparable.compareTo(((MapEntry) this.entries[high]).key);
            if (compareTo > 0) return -(high + 2);
            if (compareTo == 0) return high;
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            int compareTo = comparable.compareTo(((MapEntry) this.entries[mid]).key);
            if (compareTo < 0) {
                high = mid - 1;
            } else {
                if (compareTo <= 0) return mid;
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    public final void checkMutable() {
        if (immutable) FeatureFactory.throwUnsupported();
    }

    /**
     * An existing array key only has its value replaced. A new key whose insertion point is 16 or
     * more goes straight to overflow.
     */
    public final Object putEntry(Comparable comparable, Object value) {
        checkMutable();
        int index = binarySearchEntries(comparable);
        if (index >= 0) return ((MapEntry) this.entries[index]).setValue(value);
        checkMutable();
        Object[] entryArray = this.entries;
        if (entryArray == null) {
            entryArray = new Object[16];
            this.entries = entryArray;
        }
        int insertionPoint = -(index + 1);
        if (insertionPoint >= 16) return ensureOverflowMap().put(comparable, value);
        if (this.entryCount == 16) {
            // Array is full: move the last entry into the overflow map.
            MapEntry mapEntry = (MapEntry) entryArray[15];
            // Dropping the count to 15 frees slot 15, so the shift below never writes past the
            // array.
            this.entryCount = 15;
            ensureOverflowMap().put(mapEntry.key, mapEntry.value);
        }
        entryArray = this.entries;
        // Shifts slots insertionPoint through 14 right by one. The copy length ignores entryCount,
        // so unused trailing slots are moved as well.
        System.arraycopy(entryArray, insertionPoint, entryArray, insertionPoint + 1, 15 - insertionPoint);
        this.entries[insertionPoint] = new MapEntry(this, comparable, value);
        this.entryCount++;
        return null;
    }

    @Override
    public final void clear() {
        checkMutable();
        if (this.entryCount != 0) {
            this.entries = null;
            this.entryCount = 0;
        }
        // The overflow map is cleared in place, so a TreeMap that was already allocated is kept
        // for reuse.
        if (!this.overflow.isEmpty()) this.overflow.clear();
    }

    @Override
    public final boolean containsKey(Object key) {
        Comparable comparable = (Comparable) key;
        if (!(binarySearchEntries(comparable) >= 0)) {
            if (!this.overflow.containsKey(comparable)) return false;
        }
        return true;
    }

    @Override
    public final Set entrySet() {
        // Created lazily. Because the field is volatile, a published view is visible to other
        // threads, though two racing calls may each create one.
        if (this.entrySet == null) this.entrySet = new EntrySet(4, this);
        return this.entrySet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // When both arrays hold the same count, entries are compared position by position, and the
        // overflow maps are compared only if there are overflow entries. If the array counts
        // differ, the whole entry sets are compared instead.
        if (obj instanceof SmallSortedMap) {
            SmallSortedMap smallSortedMap = (SmallSortedMap) obj;
            int size = size();
            if (size == smallSortedMap.size()) {
                int count = this.entryCount;
                if (count == smallSortedMap.entryCount) {
                    for (int index = 0; index < count; index++) {
                        if (!getEntryAt(index).equals(smallSortedMap.getEntryAt(index))) return false;
                    }
                    if (count != size) return this.overflow.equals(smallSortedMap.overflow);
                    return true;
                }
                return entrySet().equals(smallSortedMap.entrySet());
            }
            return false;
        }
        return super.equals(obj);
    }

    public final MapEntry getEntryAt(int index) {
        if (index < this.entryCount) return (MapEntry) this.entries[index];
        throw new ArrayIndexOutOfBoundsException(index);
    }

    @Override
    public final Object get(Object key) {
        Comparable comparable = (Comparable) key;
        int index = binarySearchEntries(comparable);
        if (index >= 0) return ((MapEntry) this.entries[index]).value;
        return this.overflow.get(comparable);
    }

    @Override
    public final int hashCode() {
        int count = this.entryCount;
        int hash = 0;
        for (int index = 0; index < count; index++) {
            hash += this.entries[index].hashCode();
        }
        // Sums the entry hashes and adds the overflow map's hash only when that map is non-empty.
        if (this.overflow.size() > 0) hash += this.overflow.hashCode();
        return hash;
    }

    @Override
    public final Object put(Object key, Object value) {
        return putEntry((Comparable) key, value);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        Comparable comparable = (Comparable) key;
        int index = binarySearchEntries(comparable);
        if (index >= 0) return removeEntryAt(index);
        // Keys not found in the array are looked up in overflow, and that lookup is skipped when
        // overflow is empty.
        if (this.overflow.isEmpty()) return null;
        return this.overflow.remove(comparable);
    }

    public final Object removeEntryAt(int index) {
        checkMutable();
        Object value = ((MapEntry) this.entries[index]).value;
        // Entries after index move left one slot, which frees slot entryCount-1 for the overflow
        // refill below. Because the TreeMap iterates in ascending order, the refill entry is
        // larger than every key left in the array.
        System.arraycopy(this.entries, index + 1, this.entries, index, (this.entryCount - index) - 1);
        this.entryCount--;
        if (!this.overflow.isEmpty()) {
            // Pull the smallest overflow entry back into the array.
            Iterator it = ensureOverflowMap().entrySet().iterator();
            Object[] entryArray = this.entries;
            Entry entry = (Entry) it.next();
            entryArray[this.entryCount] = new MapEntry(this, (Comparable) entry.getKey(), entry.getValue());
            this.entryCount++;
            it.remove();
        }
        return value;
    }

    @Override
    public final int size() {
        return this.entryCount + this.overflow.size();
    }

    public final Set overflowEntrySet() {
        if (this.overflow.isEmpty()) return Collections.EMPTY_SET;
        return this.overflow.entrySet();
    }

    public final SortedMap ensureOverflowMap() {
        checkMutable();
        // Replaces the shared empty map with a TreeMap only while overflow is empty and not
        // already a TreeMap. descendingOverflow stays a live reverse view of that same TreeMap.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }
}
