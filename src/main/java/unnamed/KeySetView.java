/*
 * Live Set view over the keys of an ObjectArrayMap. Lookups, removals and clear go straight to the
 * map, and add and addAll throw UnsupportedOperationException. Size comes from the map's count
 * field. Iteration, hashing and both toArray methods read keys by index through keyAt, so changes
 * to the map show up in the view at once.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySetView implements Set {
    public final ObjectArrayMap map;

    public KeySetView(ObjectArrayMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof Set) {
                Set set = (Set)other;

                try {
                    // Equal sizes plus every element of the other set being a key is enough for
                    // set equality. A null or wrongly typed element can make the lookup throw;
                    // that exception is caught and treated as not equal.
                    if (this.map.count == set.size() && this.map.containsAllKeys(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        EntryMap entries = this.map;
        int result = 0;
        int count = entries.count;

        // Sums the key hashes, with null counted as 0, which follows the Set hashCode contract.
        // That keeps this hash equal to the hash of an equal set of any other type, whatever order
        // the keys are summed in.
        for(int i = count - 1; i >= 0; --i) {
            Object key = entries.keyAt(i);
            int keyHash;
            if (key == null) {
                keyHash = 0;
            } else {
                keyHash = key.hashCode();
            }

            result += keyHash;
        }

        return result;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new CollectionIterator2(this.map, 0);
    }

    @Override
    public final boolean remove(Object element) {
        EntryMap entries = this.map;
        // A negative index means the key is absent, and then nothing is removed.
        int index = entries.indexOfKey(element);
        if (index >= 0) {
            entries.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.map.retainAllKeys(collection);
    }

    @Override
    public final int size() {
        return this.map.count;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        EntryMap entries = this.map;
        int count = entries.count;
        Object[] result;
        // Follows Collection.toArray(T[]): if the given array is too small, a new one of the same
        // component type is made; otherwise the keys are written into it.
        if (array.length < count) {
            result = (Object[])Array.newInstance(array.getClass().getComponentType(), count);
        } else {
            result = array;
        }

        for(int i = 0; i < count; ++i) {
            result[i] = entries.keyAt(i);
        }

        if (result.length > count) {
            // For example, with count 3 and an array of length 5, slots 0 to 2 get keys and slot 3
            // is set to null as an end marker.
            result[count] = null;
        }

        return result;
    }

    @Override
    public final Object[] toArray() {
        EntryMap entries = this.map;
        int count = entries.count;
        Object[] result = new Object[count];

        for(int i = 0; i < count; ++i) {
            result[i] = entries.keyAt(i);
        }

        return result;
    }
}
