/*
 * Read-only Map base whose shared behavior assumes the concrete instance is an ArrayImmutableMap,
 * reading its keysAndValues array and entryCount. Key, value and entry views are built on first
 * request and cached in transient fields, so they are not serialized and are rebuilt on demand
 * after deserialization. Lookups rest on the abstract get, while equality, hashing and the text
 * form go through the entry set; every mutator throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMap2 implements Map, Serializable {
    public transient ImmutableMapEntrySet2 keySetView;
    public transient ImmutableSlice valuesView;
    public transient MapEntrySet entrySetView;

    public abstract Object get(Object key);

    public final Collection values() {
        ImmutableSlice view = this.valuesView;
        if (view == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            // Keys and values are slices of the same keysAndValues array that differ only in start
            // offset: 1 here, 0 in keySet.
            view = new ImmutableSlice(1, map.entryCount, map.keysAndValues);
            this.valuesView = view;
        }

        return view;
    }

    public final boolean containsValue(Object value) {
        Collection values = this.values();
        return values.contains(value);
    }

    public final Set entrySet() {
        MapEntrySet entries = this.entrySetView;
        if (entries == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            entries = new MapEntrySet(map, map.keysAndValues, map.entryCount);
            this.entrySetView = entries;
        }

        return (Set)entries;
    }

    /**
     * Compares entry sets, so this map equals any Map, of any class, that holds the same mappings.
     */
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof Map)) {
            return false;
        } else {
            Map other = (Map)object;
            Set entries = this.entrySet();
            return entries.equals(other.entrySet());
        }
    }

    public final int hashCode() {
        Set entries = this.entrySetView;
        if (entries == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            entries = (Set)(new MapEntrySet(map, map.keysAndValues, map.entryCount));
            this.entrySetView = (MapEntrySet)entries;
        }

        // Summing entry hashes matches the Map contract, so equal maps of different classes hash
        // alike; null entries add nothing.
        int sum = 0;
        Iterator it = entries.iterator();

        while (it.hasNext()) {
            Object o = it.next();
            if (o != null) {
                sum += o.hashCode();
            }
        }

        return sum;
    }

    public final Set keySet() {
        ImmutableMapEntrySet2 keys = this.keySetView;
        if (keys == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            keys = new ImmutableMapEntrySet2(map, new ImmutableSlice(0, map.entryCount, map.keysAndValues));
            this.keySetView = keys;
        }

        return keys;
    }

    public final boolean containsKey(Object key) {
        // A key mapped to a null value reads as absent, since presence is judged only by the
        // result of get.
        return this.get(key) != null;
    }

    public final boolean isEmpty() {
        return ((ArrayImmutableMap) this).size() == 0;
    }

    public final String toString() {
        ArrayImmutableMap map = (ArrayImmutableMap) this;
        int size = map.entryCount;
        if (size >= 0) {
            // Reserves about 8 characters per entry, computed in long and capped at 2^30 so a
            // large count cannot overflow; 3 entries reserve 24.
            int capacity = (int)Math.min((long)size * 8L, 1073741824L);
            StringBuilder builder = new StringBuilder(capacity);
            builder.append('{');
            boolean first = true;
            Iterator iterator = this.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                if (!first) {
                    builder.append(", ");
                }

                builder.append(entry.getKey());
                builder.append('=');
                builder.append(entry.getValue());
                first = false;
            }

            builder.append('}');
            return builder.toString();
        } else {
            // A negative entryCount is reported through Logger3.fail with the size in the message.
            Logger3.fail(ViewAndTextUtils.concatIntAndString(size, "size cannot be negative but was: "));
            return null;
        }
    }

    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    public final Object getOrDefault(Object key, Object defaultValue) {
        Object value;
        // As in containsKey, a stored null value cannot be told apart from a missing key, so the
        // default is returned for both.
        if ((value = this.get(key)) == null) {
            value = defaultValue;
        }

        return value;
    }
}
