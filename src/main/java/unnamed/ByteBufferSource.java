/*
 * Exposes the bytes remaining in a ByteBuffer as an okio Source, reading from a slice so the
 * caller's buffer position is left alone. Each read narrows the slice's limit to the requested
 * count and lets the sink drain up to it; there is no timeout and closing does nothing.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSource implements okio.Source {
    public final ByteBuffer buffer;
    public final int capacity;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        // The slice starts at index 0 at the original position, so capacity equals the bytes that
        // were remaining when the source was made.
        this.buffer = byteBuffer.slice();
        this.capacity = this.buffer.capacity();
    }

    @Override
    public final okio.Timeout timeout() {
        return okio.Timeout.NONE;
    }

    // Copies at most byteCount of the remaining bytes into the sink; -1 once the buffer is exhausted.
    @Override
    public final long read(okio.Buffer sink, long byteCount) throws java.io.IOException {
        ByteBuffer byteBuffer = this.buffer;
        int position = byteBuffer.position();
        int i = this.capacity;
        if (position == i) {
            return -1L;
        }
        // With capacity 100 and position 90, a request for 50 sets the limit to 100 and one for 5
        // sets it to 95; sink.write then consumes up to the limit and advances the position.
        int position2 = byteCount > i - position ? i : (int) (byteBuffer.position() + byteCount);
        ((Buffer) byteBuffer).limit(position2);
        return sink.write(byteBuffer);
    }

    @Override
    public final void close() {
    }
}
