/*
 * Read-only list view over a MapEntryList. Each index turns one key/value pair from the map's flat
 * entries array into an immutable Map.Entry on demand, and the size is the map's entry count.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class FlatMapEntryList
extends ImmutableCollectionBase {
    public final MapEntryList map;

    public FlatMapEntryList(MapEntryList map) {
        this.map = map;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int n) {
        MapEntryList immutableMapEntrySet = this.map;
        // The index is checked against count, not the array length, so slots past the last pair
        // are never read; for example, n=2 reads entries[4] and entries[5].
        Preconditions2.checkElementIndex(n, immutableMapEntrySet.count);
        Object[] entries = immutableMapEntrySet.entries;
        // keys and values alternate in the backing array
        int n2 = n + n;
        Object object2 = entries[n2];
        Objects.requireNonNull(object2);
        Object object3 = entries[n2 + 1];
        Objects.requireNonNull(object3);
        return new AbstractMap.SimpleImmutableEntry<>(object2, object3);
    }

    @Override
    public final int size() {
        return this.map.count;
    }
}
