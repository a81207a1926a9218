/*
 * Maps the sign of OrderedValue.compareTo onto the three shared ComparisonStep constants, and
 * reports 0 as its own result.
 */
package unnamed;

public final class ComparatorResult extends ComparisonStep {
    @Override // unnamed.ComparisonStep
    public final int result() {
        return 0;
    }

    @Override // unnamed.ComparisonStep
    public final ComparisonStep compare(OrderedValue left, OrderedValue right) {
        // Only the sign of compareTo matters: -5 gives LESS, 7 gives GREATER and 0 gives EQUAL.
        int compareTo = left.compareTo(right);
        if (compareTo < 0) {
            return ComparisonStep.LESS;
        }
        if (compareTo > 0) {
            return ComparisonStep.GREATER;
        }
        return ComparisonStep.EQUAL;
    }
}
