/*
 * An immutable key-value Map.Entry that also carries before and after links, so entries can be
 * chained into a doubly linked list.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public final Object key;
    public final Object value;
    public LinkedEntry before;
    public LinkedEntry after;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Matches only other LinkedEntry instances, comparing key and value with equals. It requires a
     * non-null key and value.
     */
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof LinkedEntry) {
            LinkedEntry entry = (LinkedEntry) other;
            return this.key.equals(entry.key) && this.value.equals(entry.value);
        }
        return false;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    /**
     * The key and value hashes are combined with XOR, as the Map.Entry hash contract specifies.
     */
    public final int hashCode() {
        return this.value.hashCode() ^ this.key.hashCode();
    }

    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }
}
