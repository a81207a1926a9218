/*
 * One iterator class serves several collection-like views chosen by mode: 0 and 3 walk map
 * entries, 1 and 4 walk map keys, and 2 and 5 walk the elements of a wrapped collection. The owner
 * and lastReturned fields change meaning with the mode. For entry and key modes, lastReturned
 * remembers the last value collection or entry, so remove can take its whole size off the owner's
 * running total. For element modes it holds the backing collection captured at creation, which is
 * checked before each step to detect replacement. Modes 0–2 update a SizeHolder; modes 3–5 update
 * a PersistentSession's attempts count.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.RandomAccess;

public class EntryIterator2 implements Iterator {
    public final int mode;
    public final Object owner;
    public final Iterator delegate;
    /**
     * Holds a value collection in modes 0/3, a map entry in modes 1/4, and the captured backing
     * collection in modes 2/5; null after remove in entry and key modes.
     */
    public Object lastReturned;

    public EntryIterator2(WrappedMap wrappedMap) {
        this.mode = 0;
        this.owner = wrappedMap;
        this.delegate = wrappedMap.map.entrySet().iterator();
    }

    /**
     * The byte argument only selects this overload, giving mode 3, whose entries carry list
     * values.
     */
    public EntryIterator2(WrappedMap wrappedMap, byte b) {
        this.mode = 3;
        this.owner = wrappedMap;
        this.delegate = wrappedMap.map.entrySet().iterator();
    }

    public EntryIterator2(WrappedCollection wrappedCollection) {
        this.mode = 2;
        this.owner = wrappedCollection;
        Collection collection = wrappedCollection.collection;
        this.lastReturned = collection;
        // List backings get a ListIterator, so the same delegate can also serve as a list
        // iterator.
        this.delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    public EntryIterator2(WrappedCollection wrappedCollection, byte b) {
        this.mode = 5;
        this.owner = wrappedCollection;
        Collection collection = wrappedCollection.collection;
        this.lastReturned = collection;
        this.delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    /**
     * Starts from a caller-supplied list iterator, for example one already positioned at an index,
     * instead of a fresh one.
     */
    public EntryIterator2(WrappedCollection wrappedCollection, ListIterator listIterator) {
        this.mode = 2;
        this.owner = wrappedCollection;
        this.lastReturned = wrappedCollection.collection;
        this.delegate = listIterator;
    }

    public EntryIterator2(WrappedCollection wrappedCollection, ListIterator listIterator, byte b) {
        this.mode = 5;
        this.owner = wrappedCollection;
        this.lastReturned = wrappedCollection.collection;
        this.delegate = listIterator;
    }

    /**
     * Refreshes the wrapped collection from its ancestors, then compares the backing collection by
     * identity with the one captured at creation; if it has been replaced, the iterator is
     * invalidated.
     */
    public void checkForComodification() {
        WrappedCollection wrappedCollection = (WrappedCollection) this.owner;
        wrappedCollection.refreshAncestors();
        if (wrappedCollection.collection == ((Collection) this.lastReturned)) return;
        CallbackDispatcher3.throwConcurrentModification();
    }

    public void checkForComodificationOnRemove() {
        WrappedCollection wrappedCollection = (WrappedCollection) this.owner;
        wrappedCollection.refreshAncestorsOnRemove();
        if (wrappedCollection.collection == ((Collection) this.lastReturned)) return;
        CallbackDispatcher3.throwConcurrentModification();
    }

    @Override
    public final boolean hasNext() {
        // Only element modes 2 and 5 check for replacement; entry and key modes trust the map
        // iterator.
        switch (this.mode) {
            case 0:
            case 1:
            case 4:
                return this.delegate.hasNext();
            case 2:
                checkForComodification();
                return this.delegate.hasNext();
            case 3:
                return this.delegate.hasNext();
            default:
                checkForComodificationOnRemove();
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        int i = this.mode;
        Object obj = this.owner;
        Iterator iterator = this.delegate;
        switch (i) {
            case 0: {
                Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) iterator.next();
                this.lastReturned = (Collection) entry.getValue();
                // Entries are returned through the owning map's wrapper, so values handed out are
                // views over the stored collection.
                return ((WrappedMap) obj).wrapEntry(entry);
            }
            case 1: {
                Map.Entry<Object, Collection> entry2 = (Map.Entry<Object, Collection>) iterator.next();
                this.lastReturned = entry2;
                return entry2.getKey();
            }
            case 2: {
                checkForComodification();
                return iterator.next();
            }
            case 3: {
                Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) iterator.next();
                this.lastReturned = (Collection) entry.getValue();
                WrappedMap wrappedMap = (WrappedMap) obj;
                Object key = entry.getKey();
                PersistentSession session = (PersistentSession) wrappedMap.owner;
                List list = (List) entry.getValue();
                // The list value is wrapped in a view tied to the session and key; RandomAccess
                // lists get the random-access variant so indexed access stays cheap.
                WrappedCollection wrappedCollection = (list instanceof RandomAccess) 
                    ? new WrappedRandomAccessCollection(session, key, list, null) 
                    : new WrappedCollection(session, key, list, null);
                return new WrappedMapEntry(key, wrappedCollection);
            }
            case 4: {
                Map.Entry<Object, Object> entry2 = (Map.Entry<Object, Object>) iterator.next();
                this.lastReturned = entry2;
                return entry2.getKey();
            }
            default: {
                checkForComodificationOnRemove();
                return iterator.next();
            }
        }
    }

    @Override
    public final void remove() {
        int i = this.mode;
        Object obj = this.owner;
        Iterator iterator = this.delegate;
        switch (i) {
            case 0: {
                // Guards against remove without a preceding next; lastReturned is null after any
                // earlier remove.
                Preconditions2.checkState("no calls to next() since the last call to remove()", (((Collection) this.lastReturned) != null));
                iterator.remove();
                SizeHolder sizeHolder = (SizeHolder) ((WrappedMap) obj).owner;
                int sizeDiff = ((Collection) this.lastReturned).size();
                // The total counts every element in every value collection; removing a key whose
                // collection holds 3 items from a total of 10 leaves 7.
                sizeHolder.size -= sizeDiff;
                ((Collection) this.lastReturned).clear();
                this.lastReturned = null;
                break;
            }
            case 1: {
                Preconditions2.checkState("no calls to next() since the last call to remove()", this.lastReturned != null);
                // The value is read before iterator.remove so the entry's collection is still
                // available to size and clear.
                Collection<Object> collectionOnNullKey = (Collection<Object>) ((Map.Entry) this.lastReturned).getValue();
                iterator.remove();
                SizeHolder sizeHolder = ((MapKeySetView) obj).owner;
                int sizeDiff = collectionOnNullKey.size();
                sizeHolder.size -= sizeDiff;
                collectionOnNullKey.clear();
                this.lastReturned = null;
                break;
            }
            case 2: {
                iterator.remove();
                WrappedCollection wrappedCollection = (WrappedCollection) obj;
                ((SizeHolder) wrappedCollection.owner).size--;
                wrappedCollection.onElementRemoved();
                break;
            }
            case 3: {
                boolean p = ((Collection) this.lastReturned) != null;
                if (p) {
                    iterator.remove();
                    PersistentSession session = (PersistentSession) ((WrappedMap) obj).owner;
                    int sizeDiff = ((Collection) this.lastReturned).size();
                    session.attempts -= sizeDiff;
                    ((Collection) this.lastReturned).clear();
                    this.lastReturned = null;
                } else {
                    // Unlike modes 0 and 1, a remove without next is only logged here and has no
                    // effect.
                    Logger3.error("no calls to next() since the last call to remove()");
                }
                break;
            }
            case 4: {
                Map.Entry entry = (Map.Entry) this.lastReturned;
                boolean p = entry != null;
                if (p) {
                    Collection collection = (Collection) entry.getValue();
                    iterator.remove();
                    PersistentSession session = ((WrappedMapView) obj).owner;
                    int sizeDiff = collection.size();
                    session.attempts -= sizeDiff;
                    collection.clear();
                    this.lastReturned = null;
                } else {
                    Logger3.error("no calls to next() since the last call to remove()");
                }
                break;
            }
            default: {
                iterator.remove();
                WrappedCollection wrappedCollection = (WrappedCollection) obj;
                ((PersistentSession) wrappedCollection.owner).attempts--;
                wrappedCollection.onElementRemovedForList();
                break;
            }
        }
    }

    /**
     * mode is taken as given; mode 1 expects a MapKeySetView owner and mode 4 a WrappedMapView,
     * the types their remove branches cast to.
     */
    public EntryIterator2(AbstractSet abstractSet, Iterator iterator, int i) {
        this.mode = i;
        this.delegate = iterator;
        this.owner = abstractSet;
    }
}
