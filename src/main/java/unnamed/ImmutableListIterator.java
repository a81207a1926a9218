/*
 * A read-only bidirectional iterator over an ImmutableCollectionBase. It keeps a cursor between 0
 * and a size read once at construction. next reads at the cursor and then advances it, while
 * previous steps back and then reads. add and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ImmutableListIterator
extends ListIteratorBase
implements ListIterator {
    public final int size;
    public int cursor;
    public final ImmutableCollectionBase list;

    public ImmutableListIterator(ImmutableCollectionBase list, int start) {
        super(7);
        int size = list.size();
        ContractBase.checkPositionIndex(start, size);
        // The size is captured once; elementAt assumes the list does not shrink afterward.
        this.size = size;
        this.cursor = start;
        this.list = list;
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        if (this.cursor <= 0) return false;
        return true;
    }

    @Override
    public final Object next() {
        // Post-increment: with cursor 2, next returns element 2 and leaves the cursor at 3.
        if (this.hasNext()) return this.elementAt(this.cursor++);
        Log2.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        // Pre-decrement: with cursor 3, previous returns element 2 and leaves the cursor at 2, so
        // a next followed by a previous returns the same element twice.
        if (this.hasPrevious()) return this.elementAt(--this.cursor);
        Log2.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // At the start of the list this gives -1, as ListIterator specifies.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
