/*
 * Holds a Composition, a start index and a FieldSetFactory, and records the collection's size at
 * construction as expectedSize. remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {

    public final Composition collection;
    public final int startIndex;
    public final FieldSetFactory transform;
    public int index;
    public final int expectedSize;

    public ReadOnlyIterator(Composition collection, int i, GroupKey group, FieldSetFactory transform) {
        this.collection = collection;
        this.startIndex = i;
        this.transform = transform;
        // The size is captured once here; index is never assigned, so it starts at 0.
        this.expectedSize = collection.size;
    }

    @Override
    public final boolean hasNext() {
        throw null;
    }

    @Override
    public final Object next() {
        throw null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
