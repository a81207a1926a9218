/*
 * Immutable list over the first size slots of an array it keeps by reference, handing that array
 * straight to callers through the internal view methods.
 */
package unnamed;

public final class ImmutableObjectArrayList extends ImmutableListView {
    public static final ImmutableObjectArrayList EMPTY = new ImmutableObjectArrayList(0, new Object[0]);
    public final transient Object[] array;
    public final transient int size;

    /**
     * The array is stored without copying and may be longer than n; only its first n slots belong
     * to the list.
     */
    public ImmutableObjectArrayList(int n, Object[] objectArray) {
        super(0);
        this.array = objectArray;
        this.size = n;
    }

    @Override
    public final int copyIntoArray(Object[] objectArray) {
        Object[] objectArray2 = this.array;
        int n = this.size;
        System.arraycopy(objectArray2, 0, objectArray, 0, n);
        return n;
    }

    @Override
    public final int internalLength() {
        return this.size;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArrayView() {
        return this.array;
    }

    @Override
    public final Object get(int n) {
        // Bounds are checked against size, not array length, and the getClass call throws on a
        // null slot.
        IndexChecks2.checkIndex(n, this.size);
        Object object = this.array[n];
        object.getClass();
        return object;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
