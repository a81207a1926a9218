/*
 * Unpacks two longs, each holding two float bit patterns, into a BoundsRect.
 */
package unnamed;

import unnamed.librarykinds.SortComparator2LibraryKinds;

public abstract class PackedGeometry {
    public static final SortComparator2LibraryKinds DEFAULT_HOLDER = new SortComparator2LibraryKinds(22);

    /**
     * High 32 bits carry x or width, low 32 bits y or height; offset (10, 20) with size (5, 6)
     * gives BoundsRect(10, 20, 15, 26).
     */
    public static final BoundsRect rectFromOffsetAndSize(long offset, long size) {
        int i = (int) (offset >> 32);
        int i2 = (int) (offset & 4294967295L);
        float intBitsToFloat = Float.intBitsToFloat(i);
        float intBitsToFloat2 = Float.intBitsToFloat(i2);
        return new BoundsRect(intBitsToFloat, intBitsToFloat2, Float.intBitsToFloat((int) (size >> 32)) + intBitsToFloat, Float.intBitsToFloat((int) (size & 4294967295L)) + intBitsToFloat2);
    }
}
