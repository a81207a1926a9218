/*
 * Base of a read-only Map. Subclasses supply lookup, size, a partial flag and factories for the
 * entry, key and value views, and this class builds the rest of the Map contract on those. Each
 * view is created on first request and cached in a transient field. Every mutator throws
 * UnsupportedOperationException. Serialization goes through writeReplace to a SerializedForm, and
 * readObject refuses direct deserialization.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public abstract class FrozenMap implements Map, Serializable {
    private static final long serialVersionUID = 912559L;
    /**
     * These are caches that start null and are filled on first use. Being transient, they are
     * never written out.
     */
    public transient ImmutableEntrySet entries;
    public transient ImmutableEntrySet keys;
    public transient ImmutableValueList values;

    public static FrozenMapBuilder newBuilder() {
        return new FrozenMapBuilder(4);
    }

    public static FrozenMap copyOf(Map map) {
        // The argument is returned itself only when it is a FrozenMap, is not a SortedMap, and is
        // not partial. Any other map is copied through a builder.
        if ((map instanceof FrozenMap) && !(map instanceof SortedMap)) {
            FrozenMap frozen = (FrozenMap) map;
            if (!frozen.isPartial()) {
                return frozen;
            }
        }
        Set entrySet = map.entrySet();
        // Sizes the builder from the entry set. For example, a 10-entry map gives an initial
        // capacity of 10.
        int initialCapacity = entrySet instanceof Collection ? ((Collection) entrySet).size() : 4;
        FrozenMapBuilder builder = new FrozenMapBuilder(initialCapacity);
        builder.putAll(entrySet);
        return builder.build(true);
    }

    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        // Blocks the default deserialization path, so an instance can come back only through the
        // object that writeReplace produced.
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public abstract Object get(Object obj);

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // Presence is judged by get returning non-null, so a key mapped to null would report
        // false. getOrDefault applies the same non-null test.
        return get(obj) != null;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        return getValues().contains(obj);
    }

    @Override // java.util.Map
    public Set entrySet() {
        return getEntries();
    }

    @Override // java.util.Map
    public final boolean equals(Object obj) {
        return MapEquality.mapEquals(this, obj);
    }

    /**
     * Calls createEntries on the first call and returns the cached view afterwards. getKeys and
     * getValues follow the same pattern with their own fields.
     */
    public ImmutableEntrySet getEntries() {
        ImmutableEntrySet immutableEntrySet = this.entries;
        if (immutableEntrySet == null) {
            ImmutableEntrySet immutableEntrySet2 = immutableEntrySet = createEntries();
            this.entries = immutableEntrySet2;
        }
        return immutableEntrySet;
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        Object obj3 = get(obj);
        if (obj3 != null)
            return obj3;
        return obj2;
    }

    @Override // java.util.Map
    public final int hashCode() {
        // The hash is computed over the entry view by MapHashing, while equality is delegated to
        // MapEquality.
        return MapHashing.hashOf(getEntries());
    }

    public abstract boolean isPartial();

    public ImmutableEntrySet getKeys() {
        ImmutableEntrySet immutableEntrySet = this.keys;
        if (immutableEntrySet == null) {
            ImmutableEntrySet immutableEntrySet2 = immutableEntrySet = createKeys();
            this.keys = immutableEntrySet2;
        }
        return immutableEntrySet;
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return size() == 0;
    }

    public ImmutableValueList getValues() {
        ImmutableValueList immutableValueList = this.values;
        if (immutableValueList == null) {
            ImmutableValueList immutableValueList2 = immutableValueList = createValues();
            this.values = immutableValueList2;
        }
        return immutableValueList;
    }

    @Override // java.util.Map
    public Set keySet() {
        return getKeys();
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final String toString() {
        int size = size();
        PackageUtils.checkNonNegative(size, "size");
        long j = size;
        // Preallocates about 8 characters per entry, capped at 1073741824. The multiply is done in
        // long so size*8 cannot overflow int before the cap applies. For example, size 5 gives
        // capacity 40.
        StringBuilder sb = new StringBuilder((int) Math.min(j * 8, 1073741824L));
        sb.append('{');
        Iterator it = entrySet().iterator();
        boolean z = true;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // The first-entry flag suppresses the separator before the first pair, giving output
            // like {a=1, b=2}. An empty map prints {}.
            if (!z) {
                sb.append(", ");
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            z = false;
        }
        sb.append('}');
        return sb.toString();
    }

    @Override // java.util.Map
    public Collection values() {
        return getValues();
    }

    public Object writeReplace() {
        // Serialization writes this SerializedForm in place of the map.
        return new SerializedForm(this);
    }

    public abstract ImmutableEntrySet createEntries();

    public abstract ImmutableEntrySet createKeys();

    public abstract ImmutableValueList createValues();
}
