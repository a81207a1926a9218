/*
 * Read-only window of length elements over backingList, starting at offset. Indices are checked
 * against the window and then shifted by offset. subList builds a new window directly on the
 * backing list, so nested calls never stack views.
 */
package unnamed;

import java.util.List;

public final class RangeSubList extends AbstractSizedList {

    public final ReadOnlyList backingList;
    public final int length;
    public final int offset;

    public RangeSubList(ReadOnlyList backingList, int i, int i2) {
        super(0);
        this.backingList = backingList;
        this.offset = i;
        // The range is checked against the backing list's size once, at construction; length is
        // final and does not follow later size changes.
        ListIndexChecks.checkRange(i, i2, backingList.size());
        this.length = i2 - i;
    }

    @Override
    public final Object get(int i) {
        ListIndexChecks.checkIndex(i, this.length);
        return this.backingList.get(this.offset + i);
    }

    @Override
    public final int getSize() {
        return this.length;
    }

    @Override
    public final List subList(int i, int i2) {
        ListIndexChecks.checkRange(i, i2, this.length);
        int i3 = this.offset;
        // For offset 2, subList(1, 3) covers backing indices 3 up to 5, with 5 excluded.
        return new RangeSubList(this.backingList, i + i3, i3 + i2);
    }
}
