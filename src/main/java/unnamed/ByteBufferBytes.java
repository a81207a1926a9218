/*
 * SourceMetadata variant that only stores the ByteBuffer it is given.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferBytes extends SourceMetadata {
    public final ByteBuffer buffer;

    public ByteBufferBytes(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

}
