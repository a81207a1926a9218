/*
 * Read-only list view over an existing array, given as an offset and a length. get checks the
 * index against length and rejects null slots.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableSlice extends ImmutableListBase {
    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public ImmutableSlice(int i, int i2, Object[] objArr) {
        super(2);
        this.elements = objArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object get(int i) {
        // The bound is length, not the array size; with offset 1, index 2 reads slot 5.
        IndexChecks.checkElementIndex(i, this.length);
        // Entries are stored in pairs; this view reads every other slot starting at offset.
        Object obj = this.elements[i + i + this.offset];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
