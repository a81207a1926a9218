/*
 * Entry-set view over a RegularImmutableMap that answers membership by looking the key up in the
 * map. Iteration and array copies go through one lazily built list, cached in cachedList and
 * shared by both paths.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableHashSet {
    public final transient Object[] values;
    public final transient RegularImmutableMap map2;
    /**
     * Entry count reported by size; it comes from the constructor and is not derived from
     * values.length.
     */
    public final transient int length;

    public ImmutableMapEntrySet(RegularImmutableMap map, Object[] values, int length) {
        super(0);
        this.map2 = map;
        this.values = values;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(Object[] target) {
        // The first caller builds the list and stores it, so later iterator and copy calls reuse
        // the same instance.
        ImmutableList5 list = this.cachedList;
        if (list == null) {
            list = createAsList();
            this.cachedList = list;
        }
        return list.copyIntoArray(target);
    }

    @Override
    public final boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null value, or any object that is not a Map.Entry, yields false; otherwise the
            // entry matches only when the map's value for that key is equal.
            return value != null && value.equals(this.map2.get(key));
        } else {
            return false;
        }
    }

    @Override
    public final Iterator iterator() {
        ImmutableList5 list = this.cachedList;
        if (list == null) {
            list = createAsList();
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.length;
    }

    public final ImmutableList5 createAsList() {
        return new ImmutableEntryList(this);
    }
}
