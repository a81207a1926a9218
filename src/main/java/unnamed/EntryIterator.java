/*
 * Adapts an underlying iterator to one of four views chosen by mode: keys or values of Map.Entry
 * items, items of an ItemContainer, or entries of a PersistentMapBuilder. Only builder mode
 * supports remove; the other three modes throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    // 0: map keys, 1: map values, 2: container items, 3: builder entries (mutable)
    public final int mode;
    public final Iterator delegate;

    /**
     * Builder mode gives MapBuilderIterator eight EntryNodeIterator instances, each holding a
     * reference back to this iterator.
     */
    public EntryIterator(PersistentMapBuilder builder) {
        mode = 3;
        NodeIterator[] nodeIterators = new NodeIterator[8];
        for (int i = 0; i < 8; i++) {
            nodeIterators[i] = new EntryNodeIterator(this);
        }
        delegate = new MapBuilderIterator(builder, nodeIterators);
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                return delegate.hasNext();
            case 1:
                return delegate.hasNext();
            case 2:
                return delegate.hasNext();
            default:
                // Builder mode reads the hasMore field directly instead of calling hasNext on the
                // delegate.
                return ((MapBuilderIterator) delegate).hasMore;
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                return ((Map.Entry) delegate.next()).getKey();
            case 1:
                return ((Map.Entry) delegate.next()).getValue();
            case 2:
                return (Item) delegate.next();
            default:
                return (Map.Entry) ((MapBuilderIterator) delegate).next();
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                ((MapBuilderIterator) delegate).remove();
                return;
        }
    }

    /**
     * Any mode other than 0, 1 or 2 is treated as builder mode, so the iterator must then be a
     * MapBuilderIterator or the casts fail with ClassCastException; modes 0 and 1 need an iterator
     * of Map.Entry.
     */
    public EntryIterator(Iterator iterator, int mode) {
        this.mode = mode;
        delegate = iterator;
    }

    public EntryIterator(ItemContainer container) {
        mode = 2;
        delegate = container.items.iterator();
    }
}
