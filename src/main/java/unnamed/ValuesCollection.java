/*
 * Presents the values of an ObjectArrayMap as a Collection that reads from and removes from the
 * map directly. add and addAll throw UnsupportedOperationException. Lookups and single removals go
 * through the map's indexOf, and the bulk methods walk entries by index with valueAt. Iteration is
 * delegated to a CollectionIterator2 over the same map.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ValuesCollection implements Collection {
    public final ObjectArrayMap map;

    public ValuesCollection(ObjectArrayMap objectArrayMap) {
        this.map = objectArrayMap;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        // Clears the whole map, keys included, not just a copy of the values.
        this.map.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // A negative index means the object is absent.
        return this.map.indexOf(obj) >= 0;
    }

    /**
     * Stops at the first missing element; an empty argument gives true.
     */
    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new CollectionIterator2(this.map, 1);
    }

    /**
     * Removes only the entry that indexOf finds; returns false and leaves the map unchanged when
     * it is absent.
     */
    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        EntryMap entryMap = this.map;
        int indexOf = entryMap.indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        entryMap.removeAt(indexOf);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        EntryMap entryMap = this.map;
        int i = entryMap.size;
        boolean z = false;
        // When an entry is removed, i2 and the bound i both step back, so the entry that takes the
        // vacated slot is tested next: values a, b, b with argument {b} remove slot 1 twice.
        for (int i2 = 0; i2 < i; i2++) {
            if (collection.contains(entryMap.valueAt(i2))) {
                entryMap.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
        }
        return z;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        EntryMap entryMap = this.map;
        int i = entryMap.size;
        boolean z = false;
        // Same index adjustment as removeAll, with the test inverted, so values not in the
        // argument are removed.
        for (int i2 = 0; i2 < i; i2++) {
            if (!collection.contains(entryMap.valueAt(i2))) {
                entryMap.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
        }
        return z;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.map.size;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        EntryMap entryMap = this.map;
        int i = entryMap.size;
        // A short array is replaced by a new one of the same component type and exact size.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = entryMap.valueAt(i2);
        }
        // A longer array gets null just after the last value, as the Collection contract asks.
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        EntryMap entryMap = this.map;
        int i = entryMap.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = entryMap.valueAt(i2);
        }
        return objArr;
    }
}
