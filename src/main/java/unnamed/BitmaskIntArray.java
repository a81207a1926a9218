package unnamed;

/**
 * Fixed size array with no null values
 **/
public final class BitmaskIntArray {
    public int presentMask; // bitmask for defined values
    public final int[] values = new int[10];

    public int getValueOrMax() {
        return ((presentMask & 16) != 0) ? values[4] : 65535;
    }

    public void setValue(int index, int value) {
        if (index >= 0 && index < values.length) {
            this.presentMask |= (1 << index);
            this.values[index] = value;
        }
    }
}
