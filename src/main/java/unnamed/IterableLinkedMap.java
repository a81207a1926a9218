/*
 * Insertion-ordered key-value list built from doubly linked LinkedEntry nodes, from head to tail,
 * with a size count. Iteration, equality, hashing and the string form all walk the list through
 * EntryIterator. Each iterator created is recorded in a WeakHashMap, so the map keeps a reference
 * to every live iterator without keeping any alive.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class IterableLinkedMap implements Iterable
{
    public LinkedEntry head;
    public LinkedEntry tail;
    public final WeakHashMap iterators;
    public int size;

    // Returns the existing value when the key is already present, otherwise appends and returns null
    public final Object put(final Object key, final Object value) {
        LinkedEntry entry;
        for (entry = this.head; entry != null && !entry.key.equals(key); entry = entry.next) {}
        if (entry != null) {
            return entry.value;
        }
        final LinkedEntry newEntry = new LinkedEntry(key, value);
        ++this.size;
        final LinkedEntry tail = this.tail;
        if (tail == null) {
            this.head = newEntry;
            this.tail = newEntry;
        } else {
            tail.next = newEntry;
            newEntry.previous = tail;
            this.tail = newEntry;
        }
        return null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IterableLinkedMap)) {
            return false;
        }
        final IterableLinkedMap other = (IterableLinkedMap)o;
        if (this.size != other.size) {
            return false;
        }
        final Iterator iterator = this.iterator();
        final Iterator iterator2 = other.iterator();
        while (iterator.hasNext() && iterator2.hasNext()) {
            final Map.Entry entry = (Map.Entry)iterator.next();
            final Object next = iterator2.next();
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        return !iterator.hasNext() && !iterator2.hasNext();
    }

    @Override
    public final int hashCode() {
        final Iterator iterator = this.iterator();
        int n = 0;
        while (true) {
            final EntryIterator entryIterator = (EntryIterator)iterator;
            if (!entryIterator.hasNext()) {
                break;
            }
            n += ((Map.Entry)entryIterator.next()).hashCode();
        }
        return n;
    }

    @Override
    public final Iterator iterator() {
        final EntryIterator entryIterator = new EntryIterator();
        entryIterator.last = this.tail;
        entryIterator.next = this.head;
        this.iterators.put(entryIterator, Boolean.FALSE);
        return entryIterator;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("[");
        final Iterator iterator = this.iterator();
        while (true) {
            final EntryIterator entryIterator = (EntryIterator)iterator;
            if (!entryIterator.hasNext()) {
                break;
            }
            sb.append(((Map.Entry)entryIterator.next()).toString());
            if (!entryIterator.hasNext()) {
                continue;
            }
            sb.append(", ");
        }
        sb.append("]");
        return sb.toString();
    }

    public IterableLinkedMap() {
        this.iterators = new WeakHashMap();
        this.size = 0;
    }
}
