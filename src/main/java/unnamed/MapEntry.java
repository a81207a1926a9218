/*
 * Mutable key-value entry tied to a dhe owner. Entries order by key alone, while equals and
 * hashCode cover both key and value under the Map.Entry contract, so they agree with entries from
 * any other map.
 */
package unnamed;

import java.util.Map;

/**
 * Entry implementation implements the {@code Comparable} interface so that entries can be
 * sorted by key.
 */
public final class MapEntry implements Map.Entry, Comparable {
  public final dhe map;
  public final Comparable key;
  public Object value;

  public MapEntry(dhe owner, Comparable key, Object value) {
    this.map = owner;
    this.key = key;
    this.value = value;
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
  public final int compareTo(Object obj) {
    // Throws ClassCastException for an argument that is not a MapEntry, and NullPointerException
    // when this key is null.
    Comparable key = ((MapEntry) obj).key;
    return this.key.compareTo(key);
  }

  @Override
  public final Object setValue(Object obj) {
    // Calls the owner's h() before replacing the value; the previous value is returned.
    this.map.h();
    Object obj2 = this.value;
    this.value = obj;
    return obj2;
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Map.Entry)) {
      return false;
    }
    Map.Entry entry = (Map.Entry) obj;
    Object key = entry.getKey();
    if (this.key != null ? !this.key.equals(key) : key != null) {
      return false;
    }
    Object value = this.value;
    Object value2 = entry.getValue();
    return value != null ? value.equals(value2) : value2 == null;
  }

  @Override
  public final int hashCode() {
    Comparable key = this.key;
    int hashCode = key == null ? 0 : key.hashCode();
    Object value = this.value;
    // Key hash XOR value hash, with 0 standing in for a null part; for example, a key hash of 6
    // and a value hash of 3 give 5.
    return value != null ? hashCode ^ value.hashCode() : hashCode;
  }

  public final String toString() {
    return ViewAndTextUtils.concat3(String.valueOf(this.key), "=", String.valueOf(this.value));
  }
}
