/*
 * An immutable set with no elements, shared as EMPTY and built over one zero-length array.
 * Membership, size and hash are constant, equality accepts any empty Set, and iteration goes
 * through an empty FixedArrayList that is fetched once and then cached.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class EmptyImmutableSet extends BaseImmutableCollection implements Set {
    public static final Object[] EMPTY_ARRAY;
    public static final EmptyImmutableSet EMPTY;
    public transient FixedArrayList asList;
    public final transient Object[] elements;
    public final transient Object[] table;

    @Override
    public final boolean contains(Object element) {
        return false;
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            if (object instanceof Set) {
                Set che = (Set)object;
                try {
                    // Any empty Set counts as equal; NullPointerException or ClassCastException
                    // from the other set's methods is swallowed and the result is false.
                    if (0 == che.size() && this.containsAll(che)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException ex) {
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Iterator iterator() {
        // The list is stored in asList on first use and reused after that; two threads racing here
        // would both store the same shared empty list.
        FixedArrayList list = this.asList;
        if (list == null) {
            ListHolder al = ArrayCollectionBase.holder;
            list = FixedArrayList.emptyList;
            this.asList = list;
        }

        return list.listIterator(0);
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final int getTrailingCount() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int copyInto(Object[] dest) {
        // Copies zero elements and reports 0, so dest is left unchanged.
        System.arraycopy(this.elements, 0, dest, 0, 0);
        return 0;
    }

    static {
        EMPTY_ARRAY = new Object[0];
        // Both elements and table refer to the single zero-length array.
        EMPTY = new EmptyImmutableSet(EMPTY_ARRAY, EMPTY_ARRAY);
    }

   public EmptyImmutableSet(Object[] elements, Object[] table) {
        super(1);
        this.elements = elements;
        this.table = table;
    }
}
