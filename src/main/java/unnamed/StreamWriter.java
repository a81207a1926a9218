/*
 * A callback that writes to a RingBufferInputStream at a given position and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface StreamWriter {
  void write(RingBufferInputStream outputStream, int position) throws IOException;
}
