/*
 * Growable short buffer whose toArray copies only the first size values of data.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends GrowableArray {
    public short[] data;
    public int size;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(data, size);
    }

    @Override
    public final void ensureCapacity(int size) {
        short[] sArr = this.data;
        if (sArr.length < size) {
            // The new length is the larger of the request and twice the current length: length 8
            // asked for 10 grows to 16, and asked for 20 grows to 20.
            int length = sArr.length * 2;
            if (size < length) {
                size = length;
            }
            this.data = Arrays.copyOf(sArr, size);
        }
    }

    @Override
    public final int size() {
        return size;
    }
}
