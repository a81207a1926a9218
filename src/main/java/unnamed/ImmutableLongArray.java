package unnamed;

import java.io.Serializable;
import java.util.Arrays;

/**
 * An immutable array of {@code long} values. Only the first {@code size} entries of
 * {@code values} belong to the array.
 */
public final class ImmutableLongArray implements Serializable {
  public static final ImmutableLongArray EMPTY = new ImmutableLongArray(0, new long[0]);

  public final long[] values;

  /**
   * The array is not copied, and values may be longer than size. The entries from size onward are
   * never read or compared.
   */
  public ImmutableLongArray(int size, long[] values) {
    this.values = values;
    this.size = size;
  }

  public final int size;

  /**
   * Returns the {@code long} value at the specified index.
   */
  public final long get(int index) {
    // The index is checked against size, not values.length.
    Preconditions2.checkElementIndex(index, size);
    return values[index];
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof ImmutableLongArray)) {
      return false;
    }
    ImmutableLongArray that = (ImmutableLongArray) object;
    // Only the first size entries are compared, so arrays with different backing lengths can be
    // equal.
    if (this.size != that.size) {
      return false;
    }
    for (int i = 0; i < size; i++) {
      if (this.get(i) != that.get(i)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Example: [1, 2] hashes to (31 + 1) * 31 + 2 = 994.
    int hash = 1;
    for (int i = 0; i < size; i++) {
      long value = values[i];
      hash *= 31;
      hash += Long.hashCode(value);
    }
    return hash;
  }

  /**
   * After deserialization, every empty array becomes the shared EMPTY instance.
   */
  public Object readResolve() {
    return size == 0 ? EMPTY : this;
  }

  @Override
  public final String toString() {
    if (size == 0) {
      return "[]";
    }
    // Capacity is a guess of 5 characters per element.
    StringBuilder builder = new StringBuilder(size * 5);
    builder.append('[').append(values[0]);
    for (int i = 1; i < size; i++) {
      builder.append(", ").append(values[i]);
    }
    builder.append(']');
    return builder.toString();
  }

  // Serializes only the used part of the backing array.
  public Object writeReplace() {
    // Example: size 2 over a backing array of length 4 is written as a 2-element copy.
    if (size < values.length) {
      long[] trimmed = Arrays.copyOfRange(values, 0, size);
      return new ImmutableLongArray(trimmed.length, trimmed);
    }
    return this;
  }
}
