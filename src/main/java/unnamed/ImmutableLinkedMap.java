/*
 * An insertion-ordered LinkedHashMap that can be frozen. Each mutator it overrides (clear, put,
 * putAll, remove) calls checkMutable first, which throws UnsupportedOperationException once the
 * mutable flag is false. The no-argument constructor starts mutable and the shared EMPTY instance
 * is frozen in the static block. The copy constructor leaves the flag at Java's default of false,
 * so a copy is read-only once built. equals and hashCode compare and hash byte[] by content rather
 * than identity.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {
    public static final ImmutableLinkedMap EMPTY;
    /**
     * Read on every mutating call, so setting it to false later freezes a map that was built
     * mutable.
     */
    public boolean mutable;

    static {
        ImmutableLinkedMap immutableLinkedMap = new ImmutableLinkedMap();
        EMPTY = immutableLinkedMap;
        // Frozen after construction, so EMPTY rejects clear, put, putAll and remove but still
        // answers reads.
        immutableLinkedMap.mutable = false;
    }

    public ImmutableLinkedMap() {
        this.mutable = true;
    }

    public ImmutableLinkedMap(Map map) {
        super(map);
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // Returns Collections.emptySet() when empty; equals and hashCode iterate this set, so an
        // empty map loops zero times and hashes to 0.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object o) {
        if (!(o instanceof Map)) {
            return false;
        }
        Map map = (Map) o;
        if (this == map) {
            return true;
        }
        // With equal sizes, finding every own key in the other map with a matching value proves
        // the key sets match, so one pass in one direction suffices.
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object otherValue = map.get(entry.getKey());
            // byte[] values are compared by content
            if (value instanceof byte[] && otherValue instanceof byte[]) {
                if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                    return false;
                }
            } else if (!value.equals(otherValue)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int result = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            Object key = entry.getKey();
            int valueHash = 1;
            int keyHash;
            // byte[] keys and values are hashed by content, with 1 in place of 0
            if (key instanceof byte[]) {
                byte[] bytes = (byte[]) key;
                int length = bytes.length;
                Charset charset = StandardCharsets.UTF_8;
                // The length seeds the hash: for {1, 2} it runs 2, then 2*31+1 = 63, then 63*31+2
                // = 1955; an empty array gives 0, which becomes 1.
                keyHash = length;
                for (int index = 0; index < length; index++) {
                    keyHash = keyHash * 31 + bytes[index];
                }
                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else {
                keyHash = key.hashCode();
            }
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                int length = bytes.length;
                Charset charset = StandardCharsets.UTF_8;
                int hash = length;
                for (int index = 0; index < length; index++) {
                    hash = hash * 31 + bytes[index];
                }
                // valueHash already holds 1, so a content hash of 0 leaves it at 1.
                if (hash != 0) {
                    valueHash = hash;
                }
            } else {
                valueHash = value.hashCode();
            }
            // Summing per-entry XORs makes the result independent of iteration order, as equals
            // also ignores order.
            result += keyHash ^ valueHash;
        }
        return result;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object key, Object value) {
        checkMutable();
        Charset charset = StandardCharsets.UTF_8;
        // getClass() on null throws NullPointerException, so null keys and values are refused
        // before anything is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void putAll(Map map) {
        checkMutable();
        // Every entry is checked before super.putAll runs, so one null anywhere rejects the whole
        // batch and leaves this map unchanged.
        for (Object key : map.keySet()) {
            Charset charset = StandardCharsets.UTF_8;
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }
}
