/*
 * Closeable byte source that reads into a DataBuffer for a given byte count and exposes its
 * timeout.
 */
package unnamed;

import java.io.Closeable;

public interface ReadableSource extends Closeable {
    long read(DataBuffer sink, long byteCount);

    IoTimeout timeout();
}
