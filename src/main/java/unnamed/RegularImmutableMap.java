/*
 * A read-only Map whose get probes a hash table of indices, stored as byte[], short[] or int[],
 * into a flat array of key/value pairs. A one-entry map compares its single key directly and skips
 * the hash table. Key, value and entry views are built on first request and cached in transient
 * fields. Every mutator throws UnsupportedOperationException, and null keys are never found.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Immutable map backed by an array of alternating keys and values, looked up through an
 * open-addressed hash table of indices into that array.
 */
public final class RegularImmutableMap implements Map, Serializable {
  /**
   * With count 0 and no hash table, every get returns null.
   */
  public static final RegularImmutableMap EMPTY =
      new RegularImmutableMap( 0, null, new Object[0]);

  public transient MapEntryView entrySetView;
  public transient MapKeyView keySetView;
  public transient AlternatingArrayView valuesView;
  // alternating keys and values
  public final transient Object[] table;
  // array of indices into key/value table
  public final transient Object hashTable;
  /**
   * Number of key/value pairs, so the table holds at least twice this many slots.
   */
  public final transient int count;

  public RegularImmutableMap(
      int count, Object hashTable, Object[] table) {
    this.hashTable = hashTable;
    this.table = table;
    this.count = count;
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean containsKey(Object k) {
    // A key counts as present only when get returns a non-null value.
    return get(k) != null;
  }

  @Override
  public final boolean containsValue(Object v) {
    AlternatingArrayView values = this.valuesView;
    if (values == null) {
      // Offset 1 selects the odd slots, which hold values; values() shares this cached view.
      values = new AlternatingArrayView(1, count, table);
      this.valuesView = values;
    }
    return values.contains(v);
  }

  @Override
  public final Set entrySet() {
    MapEntryView entries = this.entrySetView;
    if (entries == null) {
      entries = new MapEntryView(this, table, count);
      this.entrySetView = entries;
    }
    return entries;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Map)) {
      return false;
    }
    Map map = (Map) other;
    // Equal to any Map with the same entries, whatever its class.
    return entrySet().equals(map.entrySet());
  }

  @Override
  public final Object get(Object k) {
    if (k == null) {
      return null;
    }
    // For a single entry, table[0] is the key and table[1] its value.
    if (count == 1) {
      Object onlyKey = table[0];
      Objects.requireNonNull(onlyKey);
      if (onlyKey.equals(k)) {
        return Objects.requireNonNull(table[1]);
      }
      return null;
    }
    // A null hash table with count other than one means the map has no entries.
    if (hashTable == null) {
      return null;
    }
    // an empty slot is marked by 0xFF, 0xFFFF or -1 depending on the table width
    if (hashTable instanceof byte[]) {
      final byte[] hashTableCasted = (byte[]) hashTable;
      // Masking wraps the probe correctly only if the table length is a power of two.
      int mask = hashTableCasted.length - 1;
      int index = HashSpread.spread(k.hashCode());
      while (true) {
        index &= mask;
        // A byte of -1 reads as 255, the empty mark; a byte of 6 points to the key at table[6],
        // with its value at 6 ^ 1 = 7.
        int keyIndex = hashTableCasted[index] & 0xFF; // unsign
        if (keyIndex == 0xFF) {
          return null;
        }
        if (k.equals(table[keyIndex])) {
          // the value follows its key
          return table[keyIndex ^ 1];
        }
        // Linear probing stops only at an empty slot, so the table must keep at least one.
        index += 1;
      }
    }

    if (hashTable instanceof short[]) {
      final short[] hashTableCasted = (short[]) hashTable;
      int mask = hashTableCasted.length - 1;
      int index = HashSpread.spread(k.hashCode());
      while (true) {
        index &= mask;
        // The char cast reads the short as unsigned, so -1 becomes 65535.
        char keyIndex = (char) hashTableCasted[index];
        if (keyIndex == 0xFFFF) {
          return null;
        }
        if (k.equals(table[keyIndex])) {
          return table[keyIndex ^ 1];
        }
        index += 1;
      }
    }
    // Any table that is neither byte[] nor short[] must be int[], or the cast fails.
    final int[] hashTableCasted = (int[]) hashTable;
    int mask = hashTableCasted.length - 1;
    int index = HashSpread.spread(k.hashCode());
    while (true) {
      index &= mask;
      int keyIndex = hashTableCasted[index];
      if (keyIndex == -1) {
        return null;
      }
      if (k.equals(table[keyIndex])) {
        return table[keyIndex ^ 1];
      }
      index += 1;
    }
  }

  @Override
  public final Object getOrDefault(Object k, Object defaultValue) {
    Object value = get(k);
    if (value != null) {
      return value;
    }
    return defaultValue;
  }

  @Override
  public final int hashCode() {
    MapEntryView entries = this.entrySetView;
    if (entries == null) {
      entries = new MapEntryView(this, table, count);
      this.entrySetView = entries;
    }
    Iterator iterator = entries.iterator();
    // The sum of entry hashes matches the hash code that Map defines for equal maps.
    int hash = 0;
    while (iterator.hasNext()) {
      Object entry = iterator.next();
      hash += entry != null ? entry.hashCode() : 0;
    }
    return hash;
  }

  @Override
  public final boolean isEmpty() {
    return size() == 0;
  }

  @Override
  public final Set keySet() {
    MapKeyView keys = this.keySetView;
    if (keys == null) {
      // Offset 0 selects the even slots, which hold keys.
      AlternatingArrayView keyList = new AlternatingArrayView(0, count, table);
      return this.keySetView = new MapKeyView(this, keyList);
    }
    return keys;
  }

  @Override
  public final Object put(Object k, Object v) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void putAll(Map map) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object remove(Object k) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final int size() {
    return count;
  }

  @Override
  public final String toString() {
    int size = this.count;
    CollectionChecks.checkNonnegative(size, "size");
    // Reserves 8 characters per entry, capped at 2^30; 3 entries give 24, and long arithmetic
    // keeps large sizes from overflowing.
    int capacity = (int) Math.min(size * 8L, 1073741824L);
    StringBuilder builder = new StringBuilder(capacity);
    builder.append('{');
    boolean first = true;
    for (Object item : entrySet()) {
      Map.Entry entry = (Map.Entry) item;
      if (!first) {
        builder.append(", ");
      }
      builder.append(entry.getKey());
      builder.append('=');
      builder.append(entry.getValue());
      first = false;
    }
    return builder.append('}').toString();
  }

  @Override
  public final Collection values() {
    AlternatingArrayView values = this.valuesView;
    if (values == null) {
      values = new AlternatingArrayView(1, count, table);
      this.valuesView = values;
    }
    return values;
  }
}
