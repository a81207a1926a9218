/*
 * Lazily splits splitter.input into IntRanges covering the text between delimiter matches found by
 * splitter.getNextMatch. hasNext and next call advance only when state is -1, so each range is
 * computed once. advance either finds the next match and yields the text before it, or yields the
 * tail up to the end of input and sets searchFrom to -1 so that the following advance ends
 * iteration. A positive splitter.limit caps the number of ranges, and the last one takes all
 * remaining text.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class DelimitedRangeIterator implements Iterator, KotlinSetMarker {
    public final RangeSplitter splitter;
    /**
     * -1 means the next range is not computed yet, 1 means currentRange holds it, and 0 means
     * iteration has ended.
     */
    public int state;
    public IntRange currentRange;
    /**
     * Index where the next delimiter search begins; -1 once the tail range has been produced.
     */
    public int searchFrom;
    public int matchCount;
    /**
     * Start of the range being built, just past the previous match.
     */
    public int nextStart;

    public DelimitedRangeIterator(RangeSplitter splitter) {
        this.splitter = splitter;
        state = -1;
        // coerceIn(0, 0, length) is 0 for any input length, so splitting starts at index 0.
        nextStart = RangesKt.coerceIn(0, 0, splitter.input.length());
        searchFrom = nextStart;
    }

    public final void advance() {
        RangeSplitter delimitedRangesSequence = this.splitter;
        int lastSearchIndex = this.searchFrom;
        if (lastSearchIndex < 0) {
            this.state = 0;
            currentRange = null;
            return;
        }
        int limit = delimitedRangesSequence.limit;
        // && binds tighter than ||, and matchCount advances only when limit is positive. With
        // limit 3, the third call emits the rest as one range, so at most three ranges come out; a
        // search start beyond the input also ends with the tail.
        if (limit > 0 && ++matchCount >= limit || lastSearchIndex > delimitedRangesSequence.input.length()) {
            currentRange = new IntRange(nextStart, delimitedRangesSequence.input.length() - 1, 1);
            searchFrom = -1;
        } else {
            // The Pair holds the match index and the match length, as the code below uses it; null
            // means no delimiter remains.
            Pair nextMatch = (Pair) delimitedRangesSequence.getNextMatch.invoke(delimitedRangesSequence.input, lastSearchIndex);
            if (nextMatch == null) {
                // When nextStart equals the input length, as after a trailing delimiter, the tail
                // is empty: "a," yields [0..0] and then [2..1].
                currentRange = new IntRange(nextStart, delimitedRangesSequence.input.length() - 1, 1);
                searchFrom = -1;
            } else {
                int first = ((Number) nextMatch.getFirst()).intValue();
                int second = ((Number) nextMatch.getSecond()).intValue();

                // For "a,b" split on "," the match is (1, 1): this range is 0 until 1, nextStart
                // becomes 2, and the next call finds no match and yields the tail [2..2].
                currentRange = RangesKt.until(this.nextStart, first);
                nextStart = first + second;
                // An empty match advances the search by one to avoid looping
                searchFrom = this.nextStart + (second == 0 ? 1 : 0);
            }
        }
        state = 1;
    }

    @Override
    public final boolean hasNext() {
        if (state == -1) advance();
        return state == 1;
    }

    @Override
    public final Object next() {
        if (state == -1) advance();
        if (state != 0) {
            IntRange intRange = currentRange;
            currentRange = null;
            // Resetting to -1 makes the next hasNext compute a fresh range.
            state = -1;
            return intRange;
        }
        Log2.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
