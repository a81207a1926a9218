/*
 * Closeable, flushable sink that writes from a Buffer2 and exposes an IoTimeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface BufferSink extends Closeable, Flushable {
    void write(Buffer2 buffer, long j);

    @Override
    void close();

    IoTimeout timeout();

    @Override
    void flush();
}
