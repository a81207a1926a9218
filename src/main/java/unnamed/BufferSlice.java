/*
 * Pairs a byte buffer with an int position; both are fixed at construction.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferSlice {
  public final int position;
  public final ByteBuffer data;

  public BufferSlice(ByteBuffer data, int position) {
    this.position = position;
    this.data = data;
  }
}
