/*
 * Read-only window of length elements starting at offset inside a parent ImmutableList4, sharing
 * the parent's backing array.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends ImmutableList4 {
    public final transient int length;

    public final ImmutableList4 parent;

    public final transient int offset;


    public ImmutableSubList(ImmutableList4 parent, int i, int i2) {
        super();
        this.parent = parent;
        this.offset = i;
        this.length = i2;
    }


    @Override
    public final ImmutableList4 subList(int i, int i2) {
        Preconditions2.checkPositionIndexes(i, i2, this.length);
        int i3 = this.offset;
        return this.parent.subList(i + i3, i2 + i3);
    }


    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }


    @Override
    public final int endIndex() {
        return this.parent.startIndex() + this.offset + this.length;
    }


    @Override
    public final int startIndex() {
        return this.parent.startIndex() + this.offset;
    }


    @Override
    public final Object get(int i) {
        // Rejects i outside 0 to length - 1 before translating it to the parent index.
        Preconditions2.checkElementIndex(i, this.length);
        return this.parent.get(i + this.offset);
    }


    @Override
    public final boolean isPartialView() {
        return true;
    }


    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }


    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }


    @Override
    public final int size() {
        return this.length;
    }


    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
