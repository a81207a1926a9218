/*
 * Maps the sign of a standard int, long, boolean or Comparator comparison onto the three
 * CompareResult constants LESS, EQUAL and GREATER, so callers get an ordering value instead of a
 * raw number.
 */
package unnamed;

import java.util.Comparator;

public final class CompareOrdering extends CompareResult {

    /**
     * Only the sign counts: -7 gives LESS, 0 gives EQUAL and 3 gives GREATER.
     */
    public static CompareResult fromSign(int result) {
        return result < 0 ? LESS : result > 0 ? GREATER : EQUAL;
    }

    @Override // unnamed.CompareResult
    public final CompareResult compareInts(int leftValue, int rightValue) {
        return fromSign(Integer.compare(leftValue, rightValue));
    }

    @Override // unnamed.CompareResult
    public final CompareResult compareLongs(long leftValue, long rightValue) {
        return fromSign(Long.compare(leftValue, rightValue));
    }

    @Override // unnamed.CompareResult
    public final CompareResult compareWithComparator(Object left, Object right, Comparator comparator) {
        return fromSign(comparator.compare(left, right));
    }

    @Override // unnamed.CompareResult
    public final CompareResult compareBooleans(boolean leftValue, boolean rightValue) {
        return fromSign(Boolean.compare(leftValue, rightValue));
    }

    @Override // unnamed.CompareResult
    public final CompareResult compareBooleansReversed(boolean leftValue, boolean rightValue) {
        // The arguments are swapped, so true orders before false: (true, false) becomes
        // Boolean.compare(false, true) = -1, which gives LESS.
        return fromSign(Boolean.compare(rightValue, leftValue));
    }

    @Override // unnamed.CompareResult
    public final int equalRank() {
        return 0;
    }
}
