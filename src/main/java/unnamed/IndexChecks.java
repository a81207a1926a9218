/*
 * Builds the out-of-range messages for index checks and has a small helper for fixed lists.
 * checkPositionIndexes finds which bound is bad and lets badPositionIndex word the message for
 * that bound, so the two methods share one format.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class IndexChecks {
  /**
   * Returns only when 0 <= index < size. A negative size is reported through ThrowHelper
   * instead. Otherwise it throws IndexOutOfBoundsException, e.g. index 3 with size 3 gives "index
   * (3) must be less than size (3)".
   */
  public static void checkElementIndex(int index, int size) {
    if (index >= 0 && index < size) {
      return;
    }
    String message;
    if (index >= 0) {
      if (size < 0) {
        // This branch handles a non-negative index with a negative size. The return is reached
        // only if ThrowHelper.throwIllegalArgument comes back without throwing.
        ThrowHelper.throwIllegalArgument(StringConcat.prefixed(size, "negative size: "));
        return;
      }
      // index >= size
      message = com.google.common.base.Strings.lenientFormat("%s (%s) must be less than size (%s)", new Object[] {"index", index, size});
    } else {
      message = com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", new Object[] {"index", index});
    }
    throw new IndexOutOfBoundsException(message);
  }

  public static String badPositionIndex(int index, int size, String desc) {
    if (index < 0) {
      return com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", new Object[] {desc, index});
    }
    // Callers must reach this point only with an out-of-range index, because a non-negative index
    // is then assumed to exceed size. For example, index 7 with size 5 gives "end index (7) must
    // not be greater than size (5)".
    if (size >= 0) { // index > size
      return com.google.common.base.Strings.lenientFormat("%s (%s) must not be greater than size (%s)", new Object[] {desc, index, size});
    }
    // Reached only for a non-negative index with a negative size. It returns null only if
    // ThrowHelper does not throw.
    ThrowHelper.throwIllegalArgument(StringConcat.prefixed(size, "negative size: "));
    return null;
  }

  public static void checkPositionIndexes(int start, int end, int size) {
    if (start < 0 || end < start || end > size) {
      // The start bound is checked first, so when both bounds are bad the start message wins. Only
      // when both lie in [0, size] is the problem end < start: start 2, end 1, size 5 gives "end
      // index (1) must not be less than start index (2)".
      throw new IndexOutOfBoundsException(start >= 0 && start <= size
          ? end >= 0 && end <= size
              // end < start
              ? com.google.common.base.Strings.lenientFormat(
                  "end index (%s) must not be less than start index (%s)", new Object[] {end, start})
              : badPositionIndex(end, size, "end index")
          : badPositionIndex(start, size, "start index"));
    }
  }

  /**
   * Passing a null array throws at elements.length. For two or more elements, Arrays.asList wraps
   * the caller's array without copying it, so later writes to that array show through the returned
   * list.
   */
  public static List immutableListOf(Object... elements) {
    switch (elements.length) {
      case 0:
        return Collections.EMPTY_LIST;
      case 1:
        @SuppressWarnings("unchecked") // collections are safe for reads
        List result = Collections.singletonList(elements[0]);
        return result;
      default:
        return Collections.unmodifiableList(Arrays.asList(elements));
    }
  }
}
