/*
 * Read-only ListIterator over an ImmutableListBase that moves a cursor between 0 and the list size
 * captured at construction. next returns the element at the cursor and then advances. previous
 * steps back first and returns the element there, so alternating next and previous return the same
 * element. add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListItr extends IteratorBase implements ListIterator {
    public final int size;
    public final ImmutableListBase list;
    public int cursor;

    public ListItr(final ImmutableListBase list, int cursor) {
        super(3);
        final int size = list.size();
        // cursor may equal size, which places the iterator after the last element; any value
        // outside 0..size fails.
        if (cursor < 0 || cursor > size) {
            TaskDispatcher4.throwIndexOutOfBounds(BoundsMessages.format(cursor, size, "index"));
            // If the helper returns, throw null raises NullPointerException, so construction never
            // completes with a bad cursor.
            throw null;
        } else {
            this.size = size;
            this.cursor = cursor;
            this.list = list;
        }
    }

    public Object getElement(final int n) {
        return this.list.get(n);
    }

    @Override
    public void add(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public Object next() {
        if (this.hasNext()) {
            final int cursor = this.cursor;
            this.cursor = cursor + 1;
            return this.getElement(cursor);
        } else {
            MultiHelper.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public int nextIndex() {
        return this.cursor;
    }

    @Override
    public Object previous() {
        if (this.hasPrevious()) {
            // Decrement first: from cursor 3 this returns element 2 and leaves cursor at 2.
            final int n = this.cursor - 1;
            this.cursor = n;
            return this.getElement(n);
        } else {
            MultiHelper.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public void set(final Object o) {
        throw new UnsupportedOperationException();
    }
}
