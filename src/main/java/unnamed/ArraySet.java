/*
 * Set backed by two parallel arrays, where hashes[i] is the hash of values[i] and only the first
 * size slots are in use. Lookups, adds and removals all go through ArraySetIndex.indexOf, which
 * returns a found index or the bitwise complement of an insertion point, so elements stay where
 * that lookup expects them. add and removeAt grow, shrink and shift the arrays, and each compares
 * the size read at entry with the current size, reporting a mismatch through CallbackDispatcher3.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet<E> implements Collection<E>, Set<E>, CollectionMarker, MutableSetMarker {

    public int[] hashes;
    public Object[] values;
    public int size;

    /**
     * Starts on the shared empty arrays, so the first add allocates.
     */
    public ArraySet(int capacity) {
        hashes = EmptyArrays.EMPTY_INTS;
        values = EmptyArrays.EMPTY_OBJECTS;
    }

    @Override
    public final boolean add(Object element) {
        final int oldSize = size;
        int index;
        final int hash;
        // Null is stored with hash 0 and looked up with the same hash, so it can be a member.
        if (element == null) {
            hash = 0;
            index = ArraySetIndex.indexOf(this, null, 0);
        }
        else {
            hash = element.hashCode();
            index = ArraySetIndex.indexOf(this, element, hash);
        }
        if (index >= 0) {
            return false;
        }

        // A negative result is the complement of the insertion point, e.g. -3 becomes 2.
        index = ~index;

        if (oldSize >= hashes.length) {
            // Growth steps: fewer than 4 elements go to 4, 4 to 7 go to 8, and from 8 up the
            // capacity grows by half, e.g. 8 to 12 and 12 to 18.
            int newCapacity = 8;
            if (oldSize >= 8) {
                newCapacity = (oldSize >> 1) + oldSize;
            } else if (oldSize < 4) {
                newCapacity = 4;
            }

            final int[] oldHashes = hashes;
            final Object[] oldValues = values;

            hashes = new int[newCapacity];
            values = new Object[newCapacity];

            if (oldSize != size) {
                CallbackDispatcher3.throwConcurrentModification();
                return false;
            }
            if (hashes.length != 0) {
                ArrayUtils2.copyIntsWithDefaults(0, oldHashes.length, 6, oldHashes, hashes);
                ArrayUtils2.copyObjectsWithDefaults(0, oldValues.length, 6, oldValues, values);
            }
        }

        // Shifts the tail one slot right to open the gap at index; inserting at the end moves
        // nothing.
        if (index < oldSize) {
            ArrayUtils2.copyInts(index + 1, index, oldSize, hashes, hashes);
            ArrayUtils2.copyObjects(index + 1, index, oldSize, values, values);
        }

        // Writes only if no other code changed size meanwhile; otherwise the
        // concurrent-modification path runs.
        if (oldSize == size && index < hashes.length) {
            this.hashes[index] = hash;
            this.values[index] = element;
            ++this.size;
            return true;
        }
        CallbackDispatcher3.throwConcurrentModification();
        return false;
    }

    public final boolean addAll(Collection elements) {
        boolean added = false;

        final int targetCapacity;
        {
            // getClass makes a null collection throw NullPointerException before anything changes.
            elements.getClass();
            targetCapacity = size + elements.size();
            final int oldSize = this.size;
            // Pre-sizes once to hold every incoming element, duplicates included, so the adds
            // below do not each trigger a grow.
            if (hashes.length < targetCapacity) {
                final int[] oldHashes = hashes;
                final Object[] oldValues = values;

                hashes = new int[targetCapacity];
                values = new Object[targetCapacity];

                if (oldSize > 0) {
                    ArrayUtils2.copyIntsWithDefaults(0, oldSize, 6, oldHashes, hashes);
                    ArrayUtils2.copyObjectsWithDefaults(0, size, 6, oldValues, values);
                }
            }
            if (oldSize != size) {
                CallbackDispatcher3.throwConcurrentModification();
                return false;
            }
            for (E element : (Iterable<? extends E>) elements) {
                // The result is true if at least one element was new.
                added |= add(element);
            }
        }
        return added;
    }

    public final E removeAt(int index) {
        final int size = this.size;
        final Object[] oldValues = this.values;
        final E removed = (E) oldValues[index];
        // Removing the only element resets to the shared empty arrays through clear.
        if (size <= 1) {
            clear();
            return removed;
        }
        final int newSize = size - 1;
        final int[] oldHashes = this.hashes;
        // Example: with capacity 30 and 9 elements, 9 is under 10, so the arrays shrink to 9 + 4 =
        // 13 slots; with 8 or fewer elements the new capacity is 8.
        if (oldHashes.length > 8 && size < oldHashes.length / 3) {
            {
                // Shrink the arrays once they are less than a third full.
                final int newCapacity;
                if (size > 8) {
                    newCapacity = size + (this.size >> 1);
                } else {
                    newCapacity = 8;
                }

                this.hashes = new int[newCapacity];
                this.values = new Object[newCapacity];

                // Copy all items before this one from the old array.
                if (index > 0) {
                    ArrayUtils2.copyIntsWithDefaults(0, index, 6, oldHashes, hashes);
                    ArrayUtils2.copyObjectsWithDefaults(0, index, 6, oldValues, this.values);
                }
                // Copies the elements after index one slot to the left into the new arrays;
                // removing the last element skips this.
                if (index < newSize) {
                    ArrayUtils2.copyInts(index, index + 1, size, oldHashes, this.hashes);
                    ArrayUtils2.copyObjects(index, index + 1, size, oldValues, this.values);
                }
            }
        } else {
            if (index < newSize) {
                ArrayUtils2.copyInts(index, index + 1, size, oldHashes, oldHashes); // hashes = oldHashes
                ArrayUtils2.copyObjects(index, index + 1, size, values, values);
            }
            // Clears the vacated last slot so the array stops referencing the removed element; the
            // int hash left there lies past size and is ignored.
            values[newSize] = null;
        }

        // Commits the new size only if size did not change during the copy.
        if (size == this.size) {
            this.size = newSize;
            return removed;
        }
        CallbackDispatcher3.throwConcurrentModification();
        return null;
    }

    public final void clear() {
        if (this.size != ((0))) {
            this.hashes = EmptyArrays.EMPTY_INTS;
            this.values = EmptyArrays.EMPTY_OBJECTS;
            this.size = ((0));
        }
        if (((0)) != ((0))) {
            CallbackDispatcher3.throwConcurrentModification();
        }
    }

    public final boolean contains(Object element) {
        return (element == null ? ArraySetIndex.indexOf(this, null, 0) : ArraySetIndex.indexOf(this, element, element.hashCode())) >= 0;
    }

    public final boolean containsAll(Collection elements) {
        elements.getClass();
        for (Object element : elements) {
            if (contains(element)) continue;
            return false;
        }
        return true;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal to any Set of the same size that contains each element here, whatever its
        // implementation.
        if (other instanceof Set) {
            if (this.size != ((Set<?>) other).size()) {
                return false;
            }
            // A NullPointerException or ClassCastException from the other set's contains, e.g. for
            // a null element it rejects, makes the sets unequal instead of failing.
            try {
                final int size = this.size;
                for (int i = 0; i < size; ++i) {
                    final Object element = values[i];
                    if (((Set<?>) other).contains(element)) continue;
                    return false;
                }
                return true;
            } catch (final NullPointerException | ClassCastException ignored) {
                // intentionally empty
            }
        }
        return false;
    }

    public final int hashCode() {
        // Sum of element hashes, with null counting 0, as the Set contract requires so that equal
        // sets of any type hash alike.
        int sum = 0;
        final int[] hashes = this.hashes;
        final int size = this.size;
        for (int i = 0; i < size; ++i) {
            sum += hashes[i];
        }
        return sum;
    }

    public final boolean isEmpty() {
        return this.size <= 0;
    }

    public final Iterator<E> iterator() {
        //noinspection unchecked
        return new CollectionIterator2(this);
    }

    public final boolean remove(Object element) {
        final int index;
        if (element == null) {
            index = ArraySetIndex.indexOf(this, null, 0);
        } else {
            index = ArraySetIndex.indexOf(this, element, element.hashCode());
        }
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    public final boolean removeAll(Collection elements) {
        elements.getClass();
        boolean changed = false;
        for (Object element : elements) {
            changed |= remove(element);
        }
        return changed;
    }

    public final boolean retainAll(Collection<?> collection) {
        boolean changed = false;
        collection.getClass();
        // Walks from the end so that removeAt shifting later elements left cannot skip an element
        // not yet checked.
        for (int i = this.size - 1; -1 < i; --i) {
            if (ListUtils.contains(collection, values[i])) continue;
            removeAt(i);
            changed = true;
        }
        return changed;
    }

    public final int size() {
        return this.size;
    }

    public final <T> T[] toArray(T[] destination) {
        destination.getClass();
        final int oldSize = this.size;
        // A too-small array is replaced by a new one of the same component type; a larger one gets
        // null right after the last element, as Collection.toArray requires.
        if (destination.length < oldSize) {
            final Class<?> componentType = destination.getClass().getComponentType();
            destination = (T[]) Array.newInstance(componentType, oldSize);
        } else if (destination.length > oldSize) {
            destination[oldSize] = null;
        }
        ArrayUtils2.copyObjects(0, 0, this.size, values, destination);
        return destination;
    }

    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        // Starts with room for about 14 characters per element.
        final StringBuilder buffer = new StringBuilder(this.size * 14);
        buffer.append('{');
        final int size = this.size;
        for (int i = 0; i < size; ++i) {
            if (i > 0) {
                buffer.append(", ");
            }
            final Object element = values[i];
            // A set containing itself prints (this Set) to avoid endless recursion into its own
            // toString.
            if (element != this) {
                buffer.append(element);
            } else {
                buffer.append("(this Set)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

    public final Object[] toArray() {
        final Object[] values = this.values;
        final int size = this.size;
        // Returns a copy trimmed to size, so spare capacity never appears.
        return ArrayUtils2.copyOfRangeObjects(0, size, values);
    }
}
