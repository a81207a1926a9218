/*
 * Holds a default packed constraints value and a zero index.
 */
package unnamed;

public abstract class PackedBounds {

    public static final long DEFAULT_PACKED;
    public static final int ZERO_INDEX = 0;

    static {
        DEFAULT_PACKED = ConstraintsFactory.pack(0, 0, 15);
    }
}
