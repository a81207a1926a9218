/*
 * Pairs a byte array with a size, and the constructor takes the size first.
 */
package unnamed;

public final class SizedBytes {
    public final byte[] data;
    public final int size;

    public SizedBytes(int size, byte[] data) {
        this.data = data;
        this.size = size;
    }
}
