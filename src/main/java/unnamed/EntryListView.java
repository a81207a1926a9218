/*
 * Presents one key/value pair from the backing store as a one-element list. Keys and values
 * alternate in keysAndValues, so entry i reads slots 2i and 2i+1.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

/**
 * A single-entry list view over the first key/value pair of an {@link ArrayEntries}.
 */
public final class EntryListView extends AbstractIndexedList {
    public final ArrayEntries backing;

    public EntryListView(ArrayEntries backing) {
        super(4);
        this.backing = backing;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final Object get(int i) {
        // Only index 0 passes this check, so get always reads slots 0 and 1. A null key or value
        // throws NullPointerException.
        PointMath.checkElementIndex(i, 1);
        Object[] keysAndValues = (Object[]) this.backing.keysAndValues;
        Object key = keysAndValues[i + i];
        Objects.requireNonNull(key);
        Object value = keysAndValues[i + i + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }
}
