/*
 * Declares a byte source that reads unsigned bytes and shorts, skips ahead, and fills buffers.
 */
package unnamed;

import java.io.IOException;

public interface BinaryReader {
    int readUnsignedByte() throws IOException;

    long skip(long length) throws IOException;

    short readShort() throws IOException;

    int readInto(int count, byte[] buffer) throws IOException;
}
