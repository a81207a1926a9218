/*
 * Growable byte array: ensureCapacity enlarges the backing array, and build returns a copy trimmed
 * to size.
 */
package unnamed;

import java.util.Arrays;

 public final class ByteBuffer2  extends GrowableArray {
    public int size = 0;

    public byte[] bytes;

   @Override
    public final Object build() {

        return Arrays.copyOf(bytes, size);
    }

    @Override
    public final void ensureCapacity(int minCap) {
        int capacity = bytes.length;
        if (capacity < minCap) {
            // Grows to twice the length, or to minCap if that is larger; e.g. from length 8,
            // minCap 10 gives 16 and minCap 20 gives 20.
            int newCapacity = capacity * 2;
            if (minCap >= newCapacity) {
                newCapacity = minCap;
            }
            bytes = Arrays.copyOf(bytes, newCapacity);
        }
    }

    @Override
    public final int getSize() {
        return size;
    }
}
