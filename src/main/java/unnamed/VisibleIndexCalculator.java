/*
 * Builds the list of item indices to treat as visible: the span covered by the scroll entries,
 * plus tracked items whose indices fall outside that span but inside the item count. Indices
 * outside the span come first, in the item list's order, followed by every index of the span in
 * ascending order.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.IntRange;

public abstract class VisibleIndexCalculator {
    public static final List visibleIndices(ComposeResult composeResult, ItemList itemList, ScrollInfo scrollInfo) {
        IntRange intRange;
        ArrayBackedList3 visibleItems = scrollInfo.entries;
        int i = 0;
        // With no scroll entries and no tracked items, the shared empty list is returned.
        if (!(visibleItems.size != 0)) {
            if (itemList.items.isEmpty()) {
                return EmptyList.INSTANCE;
            }
        }
        ArrayList result = new ArrayList();
        if (scrollInfo.entries.size != 0) {
            Object companion = IntRange.e;
            int count = visibleItems.size;
            if (count == 0) {
                MultiHelper.throwNoSuchElementWithMessage("MutableVector is empty.");
                return null;
            }
            Object[] elements = visibleItems.elements;
            // The span runs from the smallest entry start to the largest entry end, capped at
            // itemCount - 1, and a negative start fails. For example, entries 3..7 and 5..12 with
            // 10 items give 3..9.
            int minIndex = ((VisibleRange) elements[0]).start;
            for (int index = 0; index < count; index++) {
                int start = ((VisibleRange) elements[index]).start;
                if (start < minIndex) {
                    minIndex = start;
                }
            }
            if (minIndex < 0) {
                Preconditions.failIllegalArgument("negative minIndex");
            }
            int count2 = visibleItems.size;
            if (count2 == 0) {
                MultiHelper.throwNoSuchElementWithMessage("MutableVector is empty.");
                return null;
            }
            Object[] elements2 = visibleItems.elements;
            int maxIndex = ((VisibleRange) elements2[0]).end;
            for (int index = 0; index < count2; index++) {
                int end = ((VisibleRange) elements2[index]).end;
                if (end > maxIndex) {
                    maxIndex = end;
                }
            }
            intRange = new IntRange(minIndex, Math.min(maxIndex, composeResult.itemCount() - 1), 1);
        } else {
            IntRange.e.getClass();
            intRange = IntRange.f;
        }
        List backingLists = itemList.items;
        int size = backingLists.size();
        while (i < size) {
            ItemRef itemRef = (ItemRef) itemList.get(i);
            int computeVisibleIndex = ScrollMath.computeVisibleIndex(composeResult, itemRef.key, itemRef.offset);
            int first = intRange.a;
            // Continuing that example, an item resolving to 1 is added, one resolving to 5 is
            // skipped because the span already covers it, and one resolving to 15 is dropped as
            // beyond the count.
            if ((computeVisibleIndex > intRange.b || first > computeVisibleIndex) && computeVisibleIndex >= 0 && computeVisibleIndex < composeResult.itemCount()) {
                result.add(Integer.valueOf(computeVisibleIndex));
            }
            i++;
        }
        int current = intRange.a;
        int last = intRange.b;
        // An empty span, where first exceeds last, appends nothing.
        if (current <= last) {
            while (true) {
                result.add(Integer.valueOf(current));
                if (current == last) {
                    break;
                }
                current++;
            }
        }
        return result;
    }
}
