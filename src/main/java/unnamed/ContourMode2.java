/*
 * Three contour modes, each carrying the integer code that getValue returns, numbered 0 to 2 in
 * declaration order.
 */
package unnamed;

public enum ContourMode2 implements IntValueProvider {
    UNKNOWN_CONTOURS(0),
    NO_CONTOURS(1),
    ALL_CONTOURS(2);

    public final int value;

    ContourMode2(int value) {
        this.value = value;
    }

    @Override // unnamed.IntValueProvider
    public final int getValue() {
        return this.value;
    }
}
