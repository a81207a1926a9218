/*
 * Mutable int range carrying a float value; the empty constructor leaves all three at zero.
 */
package unnamed;

public final class RangeValue {
    public int start;
    public int end;
    public float value;

    public RangeValue(int start, float value, int end) {
        this.value = value;
        this.start = start;
        this.end = end;
    }

    public RangeValue() {
    }
}
