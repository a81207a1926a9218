/*
 * Walks an array that stores keys and values in alternating slots. Each call yields an entry, a
 * key or a value, depending on kind.
 */
package unnamed;

public final class ArrayMapIterator extends ArrayMapBaseIterator {
    public final int kind;

    public ArrayMapIterator(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object next() {
        int i;
        // Every kind moves index on by two, so keys sit at even offsets with their values just
        // after. For example, index 4 reads key 4 and value 5, then moves to 6. Kind 0 yields a
        // MapEntry, kind 1 the key, and any other kind the value.
        switch (this.kind) {
            case 0:
                i = this.index;
                this.index = i + 2;
                Object[] objArr = this.array;
                return new MapEntry(0, objArr[i], objArr[i + 1]);
            case 1:
                i = this.index;
                this.index = i + 2;
                return this.array[i];
            default:
                i = this.index;
                this.index = i + 2;
                return this.array[i + 1];
        }
    }
}
