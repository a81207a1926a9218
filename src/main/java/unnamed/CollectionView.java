/*
 * Presents the values of one of five map-like containers as a java.util.Collection. The kind
 * field, fixed at construction, picks the container type and the path each operation takes: 0 is
 * ArrayMapBase, 1 CompactMap, 2 AbstractMap, 3 SessionPayload, and every other value BackedMap.
 * Reads and clears go straight to the source, so the view holds no copy of the values. Where a
 * method has no branch for a kind, AbstractCollection's defaults run on top of iterator() and
 * size(), so those two methods must be right for every kind. Removal for kinds 2 and 4 tries the
 * iterator first and falls back to removing by key.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CollectionView extends AbstractCollection {
    // Selects which backing type {@code source} holds and how it is viewed.
    public final int kind;
     public final Object source;

    /**
     * Stores the map with whatever kind is given. Every method casts source according to kind, so
     * a mismatched pair fails with ClassCastException on first use.
     */
    public CollectionView(AbstractMap abstractMap, int i) {
        this.kind  = i;
        super();
        this.source = abstractMap;
    }
    /**
     * Stores the source the same way as the other constructor, for sources passed as Serializable;
     * kind alone decides which cast applies later.
     */
    public CollectionView(int i, Serializable serializable) {
        this.kind  = i;
       
 
        this.source = serializable;
    }



    /**
     * Empties the backing container itself, so the entries leave the map as well as this view.
     * Kind 0 uses clearEntries rather than a clear method.
     */
    @Override
    public final void clear() {
        switch (this.kind ) {
            case 0:
                ((ArrayMapBase) this.source).clearEntries();
                return;
            case 1:
                ((CompactMap) this.source).clear();
                return;
            case 2:
                ((AbstractMap) this.source).clear();
                return;
            case 3:
                ((SessionPayload) this.source).clear();
                return;
            default:
                ((BackedMap) this.source).clear();
                return;
        }
    }

    /**
     * Kinds 0, 2 and 4 ask the source's containsValue directly. Kinds 1 and 3 fall to the
     * inherited default, which walks iterator() and compares each value.
     */
    @Override
    public boolean contains(Object obj) {
        switch (this.kind ) {
            case 0:
                return ((ArrayMapBase) this.source).containsValue(obj);
            case 2:
                return ((AbstractMap) this.source).containsValue(obj);
            case 4:
                return ((BackedMap) this.source).containsValue(obj);
            default:
                return super.contains(obj);
        }
    }

    /**
     * Kinds 2 and 4 ask the map directly. Other kinds use the inherited check of size() == 0,
     * which goes through the switch in size().
     */
    @Override
    public boolean isEmpty() {
        switch (this.kind ) {
            case 2:
                return ((AbstractMap) this.source).isEmpty();
            case 4:
                return ((BackedMap) this.source).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    /**
     * When delegateOrNull() returns a map, kinds 1 and 3 use that map's values() iterator;
     * otherwise they build their own iterator over the source with the argument 2. Kinds 2 and 4
     * wrap an entry-set iterator, so values are read from entries.
     */
    @Override
    public final Iterator iterator() {
        switch (this.kind ) {
            case 0:
                return new ArrayValueIterator((ArrayMapBase) this.source);
            case 1:
                CompactMap compactMap = (CompactMap) this.source;
                Map map = compactMap.delegateOrNull();
                return map != null ? map.values().iterator() : new CompactMapIterator(compactMap, 2);
            case 2:
                return new MapValueIterator(((AbstractMap) this.source).entrySet().iterator());
            case 3:
                SessionPayload sessionPayload = (SessionPayload) this.source;
                Map map2 = sessionPayload.delegateOrNull();
                return map2 != null ? map2.values().iterator() : new IndexedArrayAdapter(sessionPayload, 2);
            default:
                return new BackedMapValueIterator(((BackedMap) this.source).entrySet().iterator());
        }
    }

    /**
     * Kinds 2 and 4 first try the inherited remove, which finds the value through iterator() and
     * deletes it through the iterator's remove. If that iterator rejects removal with
     * UnsupportedOperationException, the fallback scans the entries and removes by key only the
     * first entry whose value matches.
     */
    @Override
    public boolean remove(Object obj) {
        switch (this.kind ) {
            case 2:
                Map map = (AbstractMap) this.source;
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException e) {
                    Iterator it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        // Objects.equals treats two nulls as equal, so remove(null) deletes an
                        // entry that holds a null value.
                        if (Objects.equals(obj, entry.getValue())) {
                            map.remove(entry.getKey());
                            // Returning right after map.remove stops the entry iteration as soon
                            // as the map has changed.
                            return true;
                        }
                    }
                    return false;
                }
            case 4:
                BackedMap backedMap = (BackedMap) this.source;
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException e2) {
                    Iterator it2 = backedMap.entrySet().iterator();
                    while (it2.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it2.next();
                        // Same scan as for kind 2, but equality comes from
                        // PrimitiveUtil.nullSafeEquals.
                        if (PrimitiveUtil.nullSafeEquals(obj, entry2.getValue())) {
                            backedMap.remove(entry2.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return super.remove(obj);
        }
    }

    /**
     * The fallback for kinds 2 and 4 collects the key of every entry whose value is in the
     * argument, then removes all those keys at once, so every entry holding a matching value goes.
     * For example, {a=1, b=2, c=1} with removeAll([1]) collects {a, c} and leaves {b=2}.
     */
    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind ) {
            case 2:
                Map map = (AbstractMap) this.source;
                try {
                    // Forces a NullPointerException for a null argument before any change is made.
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Keys are gathered first and removed afterwards, so the entry set is not
                    // changed while it is being iterated.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return map.keySet().removeAll(hashSet);
                }
            case 4:
                BackedMap backedMap = (BackedMap) this.source;
                try {
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException e2) {
                    HashSet hashSet2 = new HashSet();
                    for (Map.Entry entry2 : (Set<Map.Entry>) backedMap.entrySet()) {
                        if (collection.contains(entry2.getValue())) {
                            hashSet2.add(entry2.getKey());
                        }
                    }
                    // Kind 4 removes the keys through the keys() view of the PersistentSession,
                    // not through the BackedMap itself.
                    return ((PersistentSession) backedMap.session).keys().removeAll(hashSet2);
                }
            default:
                return super.removeAll(collection);
        }
    }

    /**
     * The fallback keeps exactly the keys whose values appear in the argument: {a=1, b=2, c=1}
     * with retainAll([1]) keeps {a, c} and removes b. An empty argument collects no keys, so every
     * entry is removed.
     */
    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind ) {
            case 2:
                Map map = (AbstractMap) this.source;
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return map.keySet().retainAll(hashSet);
                }
            case 4:
                BackedMap backedMap = (BackedMap) this.source;
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e2) {
                    HashSet hashSet2 = new HashSet();
                    for (Map.Entry entry2 : (Set<Map.Entry>) backedMap.entrySet()) {
                        if (collection.contains(entry2.getValue())) {
                            hashSet2.add(entry2.getKey());
                        }
                    }
                    // As in removeAll, kind 4 applies the change through the PersistentSession's
                    // keys().
                    return ((PersistentSession) backedMap.session).keys().retainAll(hashSet2);
                }
            default:
                return super.retainAll(collection);
        }
    }

    /**
     * Kind 0 reads the count field directly, and the default branch asks backing rather than the
     * BackedMap, so those fields must track the entry count.
     */
    @Override
    public final int size() {
        switch (this.kind ) {
            case 0:
                return ((ArrayMapBase) this.source).count;
            case 1:
                return ((CompactMap) this.source).size();
            case 2:
                return ((AbstractMap) this.source).size();
            case 3:
                return ((SessionPayload) this.source).size();
            default:
                return ((BackedMap) this.source).backing.size();
        }
    }
}
