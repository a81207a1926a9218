/*
 * Map entry tied to an owning map and ordered by key alone, with equality and hash following the
 * Map.Entry contract over key and value. Writes go through setValue, which has the owner check
 * that it is mutable before anything changes.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, java.lang.Comparable {
    public final Comparable key;
    public final EntryOwner owner;
    public Object value;

    public SortedMapEntry(EntryOwner mutableMap, Comparable comparable, Object value) {
        this.owner = mutableMap;
        this.key = comparable;
        this.value = value;
    }

    public Object getKey() {
        return this.key;
    }

    public Object getValue() {
        return this.value;
    }

    public Object setValue(Object obj) {
        // The check runs first, so if it throws, the old value stays in place.
        this.owner.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    public boolean equals(Object obj) {
        if (obj != this) {
            // Any Map.Entry with an equal key and value matches, not only this class; a null key
            // or value equals only null.
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                Object key2 = entry.getKey();
                Comparable comparable = this.key;
                if (comparable == null ? key2 == null : comparable.equals(key2)) {
                    Object obj2 = this.value;
                    Object value2 = entry.getValue();
                    if (obj2 == null ? value2 == null : obj2.equals(value2)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Comparable comparable = this.key;
        int i = 0;
        int hashCode = comparable != null ? comparable.hashCode() : 0;
        Object obj = this.value;
        if (obj != null) {
            i = obj.hashCode();
        }
        // The two hashes are combined with XOR, with 0 used for null; a key hash of 5 with a null
        // value gives 5.
        return hashCode ^ i;
    }

    public String toString() {
        return this.key + "=" + this.value;
    }

    @Override
    public int compareTo(Object obj) {
        // Only keys are compared, so the argument must be a SortedMapEntry and this key non-null;
        // entries with equal keys compare as 0 whatever their values.
        return this.key.compareTo(((SortedMapEntry) obj).key);
    }
}
