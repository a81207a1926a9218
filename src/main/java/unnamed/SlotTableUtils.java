/*
 * Works on slot-table data: a binary search over Position anchors sorted by location, where a
 * negative location counts back from an end offset, the insertion index derived from it, and
 * accessors for group fields packed five ints per group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SlotTableUtils {
    public static final Composition requireComposition(Composition composition) {
        // The parameter is already typed Composition, so only null fails this check.
        Composition composition2 = composition instanceof Composition ? composition : null;
        if (composition2 != null) {
            return composition2;
        }
        Logger2.reportError("Inconsistent composition");
        Assertions.unreachable();
        return null;
    }

    public static final int findInsertIndex(ArrayList arrayList, int i, int i2) {
        int binarySearchAnchor = binarySearchAnchor(arrayList, i, i2);
        return binarySearchAnchor >= 0 ? binarySearchAnchor : -(binarySearchAnchor + 1);
    }

    /**
     * Effective location is location, plus i2 when negative: -3 with i2 10 compares as 7. Returns
     * the matching index, or -(insertionPoint + 1) when there is no match, which findInsertIndex
     * decodes so -3 becomes 2.
     */
    public static final int binarySearchAnchor(ArrayList arrayList, int i, int i2) {
        int size = arrayList.size() - 1;
        int i4 = 0;
        while (i4 <= size) {
            int i5 = (i4 + size) >>> 1;
            int i6 = ((Position) arrayList.get(i5)).location;
            if (i6 < 0) {
                i6 += i2;
            }
            int d = Objects2.compare(i6, i);
            if (d < 0) {
                i4 = i5 + 1;
            } else if (d <= 0) {
                return i5;
            } else {
                size = i5 - 1;
            }
        }
        return -(i4 + 1);
    }

    public static final void setNodeCount(int i, int i2, int[] arr) {
        int i3 = (i * 5) + 1;
        // Keeps the top six bits of the group's second int and replaces the rest, so i2 must fit
        // in 26 bits or it spills into the kept bits.
        arr[i3] = i2 | (arr[i3] & 0xfc000000);
    }

    public static final int groupNodeCount(int i, int[] arr) {
        int i2 = i * 5;
        return Integer.bitCount(arr[i2 + 1] >> 28) + arr[i2 + 4];
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
