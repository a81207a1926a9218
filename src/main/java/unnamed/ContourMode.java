/*
 * Fixed set of contour settings, each reporting its stored number as its size through SizedItem.
 */
package unnamed;

public enum ContourMode implements SizedItem {
    UNKNOWN_CONTOURS(0),
    NO_CONTOURS(1),
    ALL_CONTOURS(2);

    public final int number;

    ContourMode(int number) {
        this.number = number;
    }

    @Override
    public final int getSize() {
        return this.number;
    }
}
