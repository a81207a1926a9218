/*
 * Wraps an int array together with a used length b, so the array may be longer than its logical
 * contents; indexed reads, equality, hashing and printing cover only the first b elements.
 * Serialization writes a trimmed copy through writeReplace, and readResolve maps an empty array to
 * the shared instance c. The factory b stores its arguments after one leading 0.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class ImmutableIntArray implements Serializable {

  /**
   * Shared empty instance, which readResolve returns for any deserialized array of length 0.
   */
  public static final ImmutableIntArray c = new ImmutableIntArray(0, new int[0]);

  public final int[] a;
  public final int b;

  public ImmutableIntArray(int b, int[] a) {
    this.a = a;
    this.b = b;
  }

  /**
   * A leading 0 is always prepended: b(4, 7) gives [0, 4, 7] with length 3, and b() gives [0].
   */
  public static ImmutableIntArray b(int... values) {
    Assertions.checkArgument(
        "the total number of elements must fit in an int", values.length <= Integer.MAX_VALUE - 1);
    int[] withLeadingZeros = new int[values.length + 1];
    withLeadingZeros[0] = 0;
    System.arraycopy(values, 0, withLeadingZeros, 1, values.length);
    return new ImmutableIntArray(withLeadingZeros.length, withLeadingZeros);
  }

  public final int a(int index) {
    // Indices at or beyond b throw IndexOutOfBoundsException, even where the backing array has
    // more slots.
    java.util.Objects.checkIndex(index, b);
    return a[index];
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof ImmutableIntArray)) {
      return false;
    }
    ImmutableIntArray that = (ImmutableIntArray) object;
    if (this.b != that.b) {
      return false;
    }
    for (int i = 0; i < b; i++) {
      if (this.a(i) != that.a(i)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hash = 1;
    for (int i = 0; i < b; i++) {
      // For [0, 4, 7]: 1 becomes 31 + 0 = 31, then 961 + 4 = 965, then 29915 + 7 = 29922.
      hash *= 31;
      hash += Integer.hashCode(a[i]);
    }
    return hash;
  }

  @Override
  public final String toString() {
    if (b == 0) {
      return "[]";
    }
    StringBuilder builder = new StringBuilder(b * 5);
    builder.append('[').append(a[0]);
    int limit = b;
    for (int i = 1; i < limit; i++) {
      builder.append(", ").append(a[i]);
    }
    builder.append(']');
    return builder.toString();
  }

  public Object writeReplace() {
    // Drops the unused tail of the array before writing, so only the first b values are
    // serialized.
    if (b < a.length) {
      int[] trimmed = Arrays.copyOfRange(a, 0, b);
      return new ImmutableIntArray(trimmed.length, trimmed);
    }
    return this;
  }

  // serialization
  public Object readResolve() {
    // Maps any deserialized empty array to c, so there is a single shared empty instance.
    return b == 0 ? c : this;
  }
}
