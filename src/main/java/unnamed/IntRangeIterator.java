/*
 * Yields ints from a start to an inclusive end by a step. A positive step needs the start to be at
 * most the end, any other step needs it to be at least the end, or the iterator starts empty.
 */
package unnamed;

public final class IntRangeIterator extends kotlin.collections.IntIterator {
    public final int step;
    public final int end;
    public boolean hasRemaining;
    public int next;

    public IntRangeIterator(final int i, final int end, final int n) {
        super();
        this.step = n;
        this.end = end;
        final boolean hasRemaining = n > 0 ? i <= end : i >= end;
        this.hasRemaining = hasRemaining;
        this.next = hasRemaining ? i : end;
    }

    @Override
    public boolean hasNext() {
        return hasRemaining;
    }

    @Override
    public int nextInt() {
        final int next = this.next;
        // Iteration ends only when next equals end: 1 to 5 by 2 yields 1, 3 and 5, and any later
        // call reaches throwNoSuchElement.
        if (next == end) {
            if (hasRemaining) {
                hasRemaining = false;
                return next;
            }
            MultiHelper.throwNoSuchElement();
            return 0;
        }
        this.next = step + next;
        return next;
    }
}
