/*
 * A read-only set view whose membership and size come from map, while order, iteration and copying
 * come from list, so both must hold the same keys for the answers to agree.
 */
package unnamed;

public final class IndexedKeySet extends FrozenSet {
    public final transient FrozenMap map;
    public final transient ArrayBackedList2 list;

    public IndexedKeySet(FrozenMap frozenMap, ArrayBackedList2 arrayBackedList2) {
        this.map = frozenMap;
        this.list = arrayBackedList2;
    }

    @Override
    public final ImmutableList4 asList() {
        return this.list;
    }

    /**
     * A key counts as present when map yields a non-null value for it.
     */
    @Override
    public final boolean contains(Object obj) {
        return this.map.get(obj) != null;
    }

    @Override
    public final int copyInto(int i, Object[] objArr) {
        return this.list.copyInto(i, objArr);
    }

    /**
     * True marks this set as a view over map and list rather than a set that owns its elements.
     */
    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final ListIteratorView iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
