/*
 * Performance modes, each with a fixed integer code that getValue returns; UNKNOWN_PERFORMANCE is
 * 0.
 */
package unnamed;

public enum PerformanceMode2 implements IntValueProvider {
    UNKNOWN_PERFORMANCE(0),
    FAST(1),
    ACCURATE(2);
    
    public final int value;

    private PerformanceMode2(int value) {
        this.value = value;
    }

    @Override // unnamed.IntValueProvider
    public final int getValue() {
        return this.value;
    }
}
