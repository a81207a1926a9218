/*
 * A read-only Map that always reports exactly one entry, with the key at keysAndValues[0] and its
 * value at keysAndValues[1]. Lookups compare against that pair directly. keySet, values and
 * entrySet are built on first use and cached in transient fields, and equals, hashCode and
 * toString all go through the entry set. The kind field picks which family of view classes backs
 * those collections, and every mutator throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ImmutableArrayMap implements Map, Serializable {
    /**
     * Chooses the view classes: 0 uses ArrayValues and ArrayEntries, 1 uses BackingList and
     * ImmutableValueSet, and any other value uses ObjectValues and FlatEntries. Lookups, sizing
     * and mutation behave the same for every kind.
     */
    public final int kind;
    /**
     * Read here only at indexes 0 and 1, so size stays 1 whatever the array length.
     */
    public final Object[] keysAndValues;
    /**
     * The three view fields are transient, so after deserialization they are null and each is
     * rebuilt lazily on the next call that needs it. Each holds only the class matching kind,
     * because every write comes from the branch that casts to that class.
     */
    public transient AbstractCollection keySetView;
    public transient AbstractCollection entrySetView;
    public transient AbstractCollection valuesView;

    /**
     * The array needs at least two slots; a shorter one throws ArrayIndexOutOfBoundsException at
     * the first lookup with a non-null key.
     */
    public ImmutableArrayMap(int kind, Object[] keysAndValues) {
        this.kind = kind;
        this.keysAndValues = keysAndValues;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        // Answered through get, so it is true only when the key equals the stored key; a null key
        // gives false.
        switch (this.kind) {
            case 0:
                return this.get(key) != null;
            case 1:
                return this.get(key) != null;
            default:
                return this.get(key) != null;
        }
    }

    @Override
    public final boolean containsValue(Object value) {
        // Reuses or creates the cached values view and asks it, so the first call also fills
        // valuesView for later values() calls. The view is built with 1, the same argument
        // values() uses.
        switch (this.kind) {
            case 0: {
                ArrayCollection values = (ArrayValues) this.valuesView;
                if (values == null) {
                    values = new ArrayValues(1, this.keysAndValues);
                    this.valuesView = values;
                }
                return values.contains(value);
            }
            case 1: {
                BackingCollection values = (BackingList) this.valuesView;
                if (values == null) {
                    values = new BackingList(1, this.keysAndValues);
                    this.valuesView = values;
                }
                return values.contains(value);
            }
            default: {
                ObjectCollection values = (ObjectValues) this.valuesView;
                if (values == null) {
                    values = new ObjectValues(1, this.keysAndValues);
                    this.valuesView = values;
                }
                return values.contains(value);
            }

        }
    }

    @Override
    public final Set entrySet() {
        // Built from the map itself and the raw array with a last argument of 0. keySet builds the
        // same class from a key list with 1, so the two share a type but not their contents.
        // Cached in entrySetView, so repeated calls return the same object.
        switch (this.kind) {
            case 0: {
                ArrayEntries entries = (ArrayEntries) this.entrySetView;
                if (entries == null) {
                    entries = new ArrayEntries(this, this.keysAndValues, 0);
                    this.entrySetView = entries;
                }
                return entries;
            }
            case 1: {
                ImmutableValueSet entries = (ImmutableValueSet) this.entrySetView;
                if (entries == null) {
                    entries = new ImmutableValueSet(this, this.keysAndValues, 0);
                    this.entrySetView = entries;
                }
                return entries;
            }
            default: {
                FlatEntries entries = (FlatEntries) this.entrySetView;
                if (entries == null) {
                    entries = new FlatEntries(this, this.keysAndValues, 0);
                    this.entrySetView = entries;
                }
                return entries;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        switch (this.kind) {
            case 0:
                if (this == other) {
                    result = true;
                } else if (other instanceof Map) {
                    result = this.entrySet().equals(((Map) other).entrySet());
                }
                return result;
            case 1:
                if (this == other) {
                    result = true;
                } else if (other instanceof Map) {
                    result = this.entrySet().equals(((Map) other).entrySet());
                }
                return result;
            default:
                if (this == other) {
                    result = true;
                } else if (other instanceof Map) {
                    result = this.entrySet().equals(((Map) other).entrySet());
                }
                return result;
        }
    }

    @Override
    public final Object get(Object key) {
        int kind = this.kind;
        Object[] keysAndValues = this.keysAndValues;
        switch (kind) {
            case 0: {
                Object value;
                // A null key never matches and yields null without touching the array. Otherwise
                // the stored key must be non-null, or requireNonNull throws, and equality is
                // decided by its own equals. Example: with keysAndValues {"a", 5}, get("a")
                // returns 5 and get("b") returns null.
                if (key != null) {
                    Object storedKey = keysAndValues[0];
                    Objects.requireNonNull(storedKey);
                    if (storedKey.equals(key)) {
                        value = keysAndValues[1];
                        // A match whose stored value is null throws NullPointerException instead
                        // of returning null, so the pair must hold non-null values.
                        Objects.requireNonNull(value);
                    } else {
                        value = null;
                    }
                } else {
                    value = null;
                }
                if (value != null) {
                    return value;
                }
                return null;
            }
            case 1: {
                Object value;
                if (key != null) {
                    Object storedKey = keysAndValues[0];
                    // getClass() works here as the same non-null check as requireNonNull in the
                    // kind-0 branch, throwing on a null stored key.
                    storedKey.getClass();
                    if (storedKey.equals(key)) {
                        value = keysAndValues[1];
                        value.getClass();
                    } else {
                        value = null;
                    }
                } else {
                    value = null;
                }
                if (value != null) {
                    return value;
                }
                return null;
            }
            default: {
                Object value;
                if (key != null) {
                    Object storedKey = keysAndValues[0];
                    storedKey.getClass();
                    if (storedKey.equals(key)) {
                        value = keysAndValues[1];
                        value.getClass();
                    } else {
                        value = null;
                    }
                } else {
                    value = null;
                }
                if (value != null) {
                    return value;
                }
                return null;
            }

        }
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // Falls back to defaultValue whenever get gives null. Since a stored value is never
        // returned as null, that happens only for a non-matching or null key. Example: for
        // {"a"=5}, getOrDefault("b", 0) returns 0.
        switch (this.kind) {
            case 0: {
                Object value = this.get(key);
                if (value != null) {
                    return value;
                }
                return defaultValue;
            }
            case 1: {
                Object value = this.get(key);
                if (value != null) {
                    return value;
                }
                return defaultValue;
            }
            default: {
                Object value = this.get(key);
                if (value != null) {
                    return value;
                }
                return defaultValue;
            }

        }
    }

    @Override
    public final int hashCode() {
        // Starts from 0 and adds the hash code of each element of the entry set, skipping null
        // entries, so with one entry the result is that entry's hash. It also fills entrySetView
        // if it is still empty.
        int hash;
        switch (this.kind) {
            case 0: {
                ArrayEntries entries = (ArrayEntries) this.entrySetView;
                if (entries == null) {
                    entries = new ArrayEntries(this, this.keysAndValues, 0);
                    this.entrySetView = entries;
                }
                hash = 0;
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    if (entry != null) {
                        hash += entry.hashCode();
                    }
                }
                return hash;
            }
            case 1: {
                ImmutableValueSet entries = (ImmutableValueSet) this.entrySetView;
                if (entries == null) {
                    entries = new ImmutableValueSet(this, this.keysAndValues, 0);
                    this.entrySetView = entries;
                }
                hash = 0;
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    if (entry != null) {
                        hash += entry.hashCode();
                    }
                }
                return hash;
            }
            default: {
                FlatEntries entries = (FlatEntries) this.entrySetView;
                if (entries == null) {
                    entries = new FlatEntries(this, this.keysAndValues, 0);
                    this.entrySetView = entries;
                }
                hash = 0;
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    if (entry != null) {
                        hash += entry.hashCode();
                    }
                }
                return hash;
            }

        }
    }

    @Override
    public final boolean isEmpty() {
        // Fixed to false in every kind, matching a size() of 1; the array contents are not
        // inspected.
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final Set keySet() {
        switch (this.kind) {
            case 0: {
                // The key set wraps a key list built with 0 over the same array, the counterpart
                // of the values view built with 1.
                ArrayEntries keys = (ArrayEntries) this.keySetView;
                if (keys == null) {
                    ArrayValues keyList = new ArrayValues(0, this.keysAndValues);
                    keys = new ArrayEntries(this, keyList, 1);
                    this.keySetView = keys;
                }
                return keys;
            }
            case 1: {
                ImmutableValueSet keys = (ImmutableValueSet) this.keySetView;
                if (keys == null) {
                    BackingList keyList = new BackingList(0, this.keysAndValues);
                    keys = new ImmutableValueSet(this, keyList, 1);
                    this.keySetView = keys;
                }
                return keys;
            }
            default: {
                FlatEntries keys = (FlatEntries) this.keySetView;
                if (keys == null) {
                    ObjectValues keyList = new ObjectValues(0, this.keysAndValues);
                    keys = new FlatEntries(this, keyList, 1);
                    this.keySetView = keys;
                }
                return keys;
            }

        }
    }

    @Override
    public final Object put(Object key, Object value) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void putAll(Map map) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object remove(Object key) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return 1;
            case 1:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public final String toString() {
        // An int used as a first-item flag: it is 1 until one entry is written and then 0, so ", "
        // goes only between entries.
        int first = 1;
        StringBuilder builder;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // Math.min(8, 1073741824) is 8, the builder's starting capacity. Example: an entry
                // whose key is "a" and value is 5 renders as {a=5}.
                builder = new StringBuilder((int) Math.min(8L, 1073741824L));
                builder.append('{');
                Iterator iterator = ((ArrayEntries) this.entrySet()).iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (first == 0) {
                        builder.append(", ");
                    }
                    builder.append(entry.getKey());
                    builder.append('=');
                    builder.append(entry.getValue());
                    first = 0;
                }
                builder.append('}');
                return builder.toString();
            }
            case 1: {
                builder = new StringBuilder((int) Math.min(8L, 1073741824L));
                builder.append('{');
                Iterator iterator = ((ImmutableValueSet) this.entrySet()).iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (first == 0) {
                        builder.append(", ");
                    }
                    builder.append(entry.getKey());
                    builder.append('=');
                    builder.append(entry.getValue());
                    first = 0;
                }
                builder.append('}');
                return builder.toString();
            }
            default: {
                builder = new StringBuilder((int) Math.min(8L, 1073741824L));
                builder.append('{');
                Iterator iterator = ((FlatEntries) this.entrySet()).iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (first == 0) {
                        builder.append(", ");
                    }
                    builder.append(entry.getKey());
                    builder.append('=');
                    builder.append(entry.getValue());
                    first = 0;
                }
                builder.append('}');
                return builder.toString();
            }

        }
    }

    @Override
    public final Collection values() {
        // Built on the first call with 1 over the backing array and cached in valuesView, which
        // containsValue shares.
        switch (this.kind) {
            case 0: {
                ArrayValues values = (ArrayValues) this.valuesView;
                if (values == null) {
                    values = new ArrayValues(1, this.keysAndValues);
                    this.valuesView = values;
                }
                return values;
            }
            case 1: {
                BackingList values = (BackingList) this.valuesView;
                if (values == null) {
                    values = new BackingList(1, this.keysAndValues);
                    this.valuesView = values;
                }
                return values;
            }
            default: {
                ObjectValues values = (ObjectValues) this.valuesView;
                if (values == null) {
                    values = new ObjectValues(1, this.keysAndValues);
                    this.valuesView = values;
                }
                return values;
            }

        }
    }
}
