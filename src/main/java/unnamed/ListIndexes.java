/*
 * Maps an index counted from one end of a list to the same index counted from the other end, after
 * checking its range.
 */
package unnamed;

import java.util.List;

import kotlin.ranges.IntRange;

public class ListIndexes
        extends CollectionUtilsKt {
    public static final int reverseElementIndex(int index, List list) {
        // Element indexes run from 0 to size-1. In a list of 5, index 1 maps to 3, and an empty
        // list rejects every index.
        if (index < 0 || index > list.size() - 1) {
            throw new IndexOutOfBoundsException(StringBuilders.of(index, "Element index ", " must be in range [")
                    .append(new IntRange(0, list.size() - 1, 1)).append("].").toString());
        }
        return list.size() - 1 - index;
    }

    public static final int reversePositionIndex(int index, List list) {
        // Position indexes may equal size because they sit between elements. In a list of 5,
        // position 0 maps to 5 and position 5 maps to 0.
        if (index < 0 || index > list.size()) {
            throw new IndexOutOfBoundsException(StringBuilders.of(index, "Position index ", " must be in range [")
                    .append(new IntRange(0, list.size(), 1)).append("].").toString());
        }
        return list.size() - index;
    }

    public ListIndexes() {
        super(0);
    }

    public ListIndexes(int unused) {
        super(0);
    }
}
