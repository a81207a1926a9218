package unnamed;

/**
 * The values of an enum that the app's optimiser turned into ints: constant i (1-based) stands as
 * the int i. VideoProbe's encoder probe (BackgroundTask kind 6) walks the four rotations this way
 * (1..4 for 0, 90, 180 and 270 degrees).
 */
public final class IntEnums {
    private IntEnums() {
    }

    /** The ints 1..count, in declaration order. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
