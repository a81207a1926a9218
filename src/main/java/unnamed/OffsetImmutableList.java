package unnamed;

import java.util.Objects;

/**
 * Read-only list view over every second slot of a shared array, starting at a given offset.
 */
public final class OffsetImmutableList extends ImmutableCollectionBase {
    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    /**
     * The first argument is the offset, the second the length; the array is not copied.
     */
    public OffsetImmutableList(int i, int i2, Object[] objArr) {
        this.elements = objArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final boolean isView() {
        return true;
    }

    @Override
    public final Object get(int i) {
        // With offset 1, index 2 reads slot 5; the index is checked against length first, and a
        // null slot throws.
        ContractBase.checkElementIndex(i, this.length);
        // Elements sit in every second slot of the backing array, starting at offset.
        return Objects.requireNonNull(this.elements[i + i + this.offset]);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
