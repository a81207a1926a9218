/*
 * Wraps an InputStream in a StreamSource with a new Timeout, rejecting null.
 */
package unnamed;

import java.io.InputStream;

public abstract class StreamReaders {

    public static final StreamSource createReader(InputStream stream) {
        stream.getClass();
        return new StreamSource(stream, new Timeout());
    }
}
