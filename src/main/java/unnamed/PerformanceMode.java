/*
 * Lists three performance modes, each reporting its numeric value through getSize.
 */
package unnamed;

public enum PerformanceMode implements SizedItem {
    UNKNOWN_PERFORMANCE (0),
    FAST (1),
    ACCURATE (2);

    public final int value;

    PerformanceMode(int value) {
        this.value = value;
    }

    @Override
    public final int getSize() {
        return value;
    }
}
