/*
 * Entry of an ArraySortedMap that holds a Comparable key and a value that can change; entries are
 * ordered by key. Equality and hashing follow the Map.Entry contract and handle null keys and
 * values, so an entry equals any Map.Entry with an equal key and value. setValue calls
 * owner.checkMutable() before it replaces the value.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry2 implements Map.Entry, Comparable {

    public SortedMapEntry2(final ArraySortedMap owner, final Comparable key, final Object value) {
        super();
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(final Object o) {
        final SortedMapEntry2 other = (SortedMapEntry2)o;
        // Orders by key alone; this key must not be null, and a non-entry argument throws
        // ClassCastException.
        return this.key.compareTo(other.key);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (o instanceof Map.Entry) {
                final Map.Entry entry = (Map.Entry)o;
                final Object otherKey = entry.getKey();
                final Comparable key = this.key;
                if (key == null ? otherKey == null : key.equals(otherKey)) {
                    final Object value = this.value;
                    final Object otherValue = entry.getValue();
                    if (value == null ? otherValue == null : value.equals(otherValue)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        final Comparable key = this.key;
        final int keyHash = key == null ? 0 : key.hashCode();
        final Object value = this.value;
        // XOR of the key hash and the value hash, with 0 for null, as Map.Entry requires; key hash
        // 6 and value hash 3 give 5.
        return keyHash ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(final Object newValue) {
        // Runs before the write, so if it throws, the value is left unchanged.
        this.owner.checkMutable();
        final Object previous = this.value;
        this.value = newValue;
        return previous;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append(this.key);
        builder.append('=');
        builder.append(this.value);
        return builder.toString();
    }

    public final Comparable key;
    public final ArraySortedMap owner;
    public Object value;
}
