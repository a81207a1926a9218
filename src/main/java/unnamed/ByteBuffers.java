/*
 * Offers byte-buffer helpers. readAllBytes reads a stream into chunks of growing size queued in an
 * ArrayDeque, and drainToArray joins those chunks into one array of exactly the length read. The
 * allocate methods create direct buffers in native byte order for floats or shorts.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteBuffers {
  /** Joins the queued chunks into a single array of the given total length. */
  public static byte[] drainToArray(ArrayDeque arrayDeque, int totalLength) {
    // An empty deque yields an empty array, whatever totalLength is.
    if (arrayDeque.isEmpty()) {
      return new byte[0];
    }
    byte[] first = (byte[]) arrayDeque.remove();
    if (first.length == totalLength) {
      return first;
    }
    // For example, chunks of 128 and 512 bytes with totalLength 300 leave remaining at 172. One
    // pass then copies 172 bytes from the second chunk to offset 128.
    int remaining = totalLength - first.length;
    // copyOf puts the first chunk at offset 0 and pads or truncates to totalLength bytes.
    byte[] result = Arrays.copyOf(first, totalLength);
    while (remaining > 0) {
      byte[] next = (byte[]) arrayDeque.remove();
      int count = Math.min(remaining, next.length);
      System.arraycopy(next, 0, result, (totalLength - remaining), count);
      remaining -= count;
    }
    return result;
  }

  public static FloatBuffer allocateFloatBuffer(int count) {
    // A count of zero or less still yields a one-element buffer, and each float takes 4 bytes.
    FloatBuffer floatBuffer =
        ByteBuffer.allocateDirect(Math.max(count, 1) * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer();
    floatBuffer.getClass();
    return floatBuffer;
  }

  public static ShortBuffer allocateShortBuffer(int count) {
    ShortBuffer shortBuffer =
            ByteBuffer.allocateDirect(Math.max(count, 1) * 2)
                    .order(ByteOrder.nativeOrder())
                    .asShortBuffer();
    shortBuffer.getClass();
    return shortBuffer;
  }

  public static byte[] readAllBytes(InputStream input) throws IOException {
    ArrayDeque arrayDeque = new ArrayDeque(20);
    // highestOneBit(0) is 0, so the first chunk is always 128 bytes.
    int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
    int totalRead = 0;
    // Each chunk is cut so that the running total never passes 2147483639 bytes.
    while (totalRead < 2147483639) {
      int chunkSize = Math.min(bufferSize, 2147483639 - totalRead);
      byte[] chunk = new byte[chunkSize];
      arrayDeque.add(chunk);
      int offset = 0;
      while (offset < chunkSize) {
        int read = input.read(chunk, offset, chunkSize - offset);
        if (read == -1) {
          return drainToArray(arrayDeque, totalRead);
        }
        offset += read;
        totalRead += read;
      }
      // Grow the next chunk; computed as long so it is clamped instead of overflowing.
      long grown = (long) bufferSize * (bufferSize < 4096 ? 4 : 2);
      if (grown > 2147483647L) {
        bufferSize = Integer.MAX_VALUE;
      } else if (grown < -2147483648L) {
        bufferSize = Integer.MIN_VALUE;
      } else {
        bufferSize = (int) grown;
      }
    }
    // After exactly the cap has been read, one more read separates a stream that ends there from
    // one that is too large.
    if (input.read() == -1) {
      return drainToArray(arrayDeque, 2147483639);
    }
    throw new OutOfMemoryError("input is too large to fit in a byte array");
  }
}
