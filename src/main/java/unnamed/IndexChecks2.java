/*
 * Static argument helpers: two that clamp four sizes and pack them into a long through Compose's
 * createConstraints, and index checks that throw IndexOutOfBoundsException with messages built by
 * Guava's lenientFormat.
 */
package unnamed;

public abstract class IndexChecks2 {

    /**
     * The last two sizes take priority and are each capped at 262142 unless equal to
     * Integer.MAX_VALUE. The effective leading size, or trailSize when leading is unbounded, sets
     * the cap for the first two: below 8191 gives 262142, below 32767 gives 65534, below 65535
     * gives 32766, and below 262143 gives 8190. For example, leadingSize 40000 gives a cap of
     * 32766, so targetSize 50000 becomes 32766.
     */
    public static long computeLongCapacity(int targetSize, int centerSize, int trailSize, int leadingSize) {
        int limit = 262142;
        int midSize = Math.min(trailSize, 262142);
        int clampedLeading;
        if (leadingSize == Integer.MAX_VALUE) {
            clampedLeading = Integer.MAX_VALUE;
        } else {
            clampedLeading = Math.min(leadingSize, 262142);
        }

        int governing;
        if (clampedLeading == Integer.MAX_VALUE) {
            governing = midSize;
        } else {
            governing = clampedLeading;
        }

        if (governing >= 8191) {
            if (governing < 32767) {
                limit = 65534;
            } else if (governing < 65535) {
                limit = 32766;
            } else {
                if (governing >= 262143) {
                    androidx.compose.ui.unit.ConstraintsKt.throwInvalidConstraintsSizeException(governing);
                    ErrorHelper.fail();
                    return 0L;
                }
                limit = 8190;
            }
        }

        int clampedCenter;
        // Integer.MAX_VALUE passes through unclamped, so an unbounded size stays unbounded.
        if (centerSize == Integer.MAX_VALUE) {
            clampedCenter = Integer.MAX_VALUE;
        } else {
            clampedCenter = Math.min(limit, centerSize);
        }

        return androidx.compose.ui.unit.ConstraintsKt.createConstraints(Math.min(limit, targetSize), clampedCenter, midSize, clampedLeading);
    }

    /**
     * Mirror of computeLongCapacity: targetSize and centerSize take priority, and the effective
     * center size (targetSize when center is Integer.MAX_VALUE) sets the same caps on trailSize
     * and leadingSize; for example, centerSize 10000 caps trailSize at 65534.
     */
    public static long computeLongCapacityReversed(int targetSize, int centerSize, int trailSize, int leadingSize) {
        int limit = 262142;
        int firstSize = Math.min(targetSize, 262142);
        int clampedCenter;
        if (centerSize == Integer.MAX_VALUE) {
            clampedCenter = Integer.MAX_VALUE;
        } else {
            clampedCenter = Math.min(centerSize, 262142);
        }

        int governing;
        if (clampedCenter == Integer.MAX_VALUE) {
            governing = firstSize;
        } else {
            governing = clampedCenter;
        }

        if (governing >= 8191) {
            if (governing < 32767) {
                limit = 65534;
            } else if (governing < 65535) {
                limit = 32766;
            } else {
                if (governing >= 262143) {
                    androidx.compose.ui.unit.ConstraintsKt.throwInvalidConstraintsSizeException(governing);
                    ErrorHelper.fail();
                    return 0L;
                }
                limit = 8190;
            }
        }

        int clampedLeading;
        if (leadingSize == Integer.MAX_VALUE) {
            clampedLeading = Integer.MAX_VALUE;
        } else {
            clampedLeading = Math.min(limit, leadingSize);
        }

        return androidx.compose.ui.unit.ConstraintsKt.createConstraints(firstSize, clampedCenter, Math.min(limit, trailSize), clampedLeading);
    }

    /**
     * Accepts 0 <= index < size; for example, index 5 with size 5 throws "index (5) must be less
     * than size (5)". A negative index is reported before size is examined, and a negative size
     * goes to Logger3.fail instead of throwing here.
     */
    public static void checkIndex(int index, int size) {
        String message;
        if (index < 0 || index >= size) {
            if (index < 0) {
                message = com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", new Object[] { "index", index });
            } else if (size < 0) {
                Logger3.fail(ViewAndTextUtils.concatIntAndString(size, "negative size: "));
                return;
            } else {
                message = com.google.common.base.Strings.lenientFormat("%s (%s) must be less than size (%s)", new Object[]{"index", index, size});
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Accepts 0 <= fromIndex <= toIndex <= length. The message names the first bad bound: a start
     * outside 0..length, then an end outside it, and otherwise the reversed pair, so 3, 2, 5 gives
     * "end index (2) must not be less than start index (3)".
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int length) {
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > length) {
            String message;
            if (fromIndex >= 0 && fromIndex <= length) {
                if (toIndex >= 0 && toIndex <= length) {
                    message = com.google.common.base.Strings.lenientFormat("end index (%s) must not be less than start index (%s)", new Object[]{toIndex, fromIndex});
                } else {
                    message = badPositionIndex(toIndex, length, "end index");
                }
            } else {
                message = badPositionIndex(fromIndex, length, "start index");
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Only builds the message; it returns null when size is negative, after passing that size to
     * Logger3.fail.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        String message;
        if (index < 0) {
            message = com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", new Object[] { desc, index });
        } else if (size < 0) {
            Logger3.fail(ViewAndTextUtils.concatIntAndString(size, "negative size: "));
            message = null;
        } else {
            message = com.google.common.base.Strings.lenientFormat("%s (%s) must not be greater than size (%s)", new Object[]{desc, index, size});
        }

        return message;
    }
}
