/*
 * Read-only AbstractCollection base for array-backed collections: every mutator throws
 * UnsupportedOperationException, and toArray copies elements out through hooks a subclass
 * supplies. A subclass provides size and copyInto, and may expose a backing array through
 * internalArray, with getStart and getEnd bounding its live range. toArray() hands a shared
 * zero-length array to toArray(Object[]), so all copying rules live in one method.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class UnmodifiableArrayCollection extends AbstractCollection implements Serializable {
    /**
     * Shared zero-length seeds for toArray(); toArray(Object[]) returns the given array when the
     * collection is empty, so an empty collection hands back this same shared instance.
     */
    public static final Object[] EMPTY_ARRAY;
    public static final Object[] EMPTY_ARRAY_ALT;
    public final int kind;

    static {
        EMPTY_ARRAY = new Object[0];
        EMPTY_ARRAY_ALT = new Object[0];
    }

    public UnmodifiableArrayCollection(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Writes the elements from index 0 onward; toArray only calls it with an array at least size()
     * long and ignores the returned int.
     */
    public abstract int copyInto(Object[] objArr);

    /**
     * Exclusive end of the live range in internalArray, as Arrays.copyOfRange expects; the base
     * throws, so a subclass returning a non-null internalArray must override both bounds.
     */
    public int getEnd() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getStart() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Null means there is no directly copyable backing array, which sends toArray to the
     * reflective allocation path.
     */
    public Object[] internalArray() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        switch (this.kind) {
            case 0:
                int size = size();
                Object[] objArr2 = objArr;
                // When the given array is too small, elements are copied straight from the backing
                // array if one exists, keeping the caller's array type, so toArray(new String[0])
                // yields a String[].
                if (objArr.length < size) {
                    Object[] internalArray = internalArray();
                    if (internalArray != null) {
                        return Arrays.copyOfRange(internalArray, getStart(), getEnd(), objArr.getClass());
                    }
                    // Without a backing array, a new array of the requested component type and
                    // exact size is allocated reflectively.
                    objArr2 = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
                } else if (objArr.length > size) {
                    // A longer array gets null right after the last element, per the
                    // Collection.toArray contract: with size 3 and length 5, slot 3 becomes null
                    // and slot 4 keeps its old value.
                    objArr[size] = null;
                }
                // copyInto then fills slots 0 to size minus one of whichever array was chosen.
                copyInto(objArr2);
                return objArr2;
            default:
                int size2 = size();
                Object[] objArr3 = objArr;
                if (objArr.length < size2) {
                    Object[] internalArray2 = internalArray();
                    if (internalArray2 != null) {
                        return Arrays.copyOfRange(internalArray2, getStart(), getEnd(), objArr.getClass());
                    }
                    objArr3 = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size2);
                } else if (objArr.length > size2) {
                    objArr[size2] = null;
                }
                copyInto(objArr3);
                return objArr3;
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
                return toArray(EMPTY_ARRAY);
            default:
                return toArray(EMPTY_ARRAY_ALT);
        }
    }
}
