/*
 * Wraps a WritableByteChannel and passes close, isOpen and write straight through, adding the byte
 * count each write returns to a running total.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public final class CountingWritableByteChannel implements WritableByteChannel {
    public final WritableByteChannel delegate;
    public long bytesWritten;

    public CountingWritableByteChannel(WritableByteChannel delegate) {
        this.delegate = delegate;
        this.bytesWritten = 0;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public boolean isOpen() {
        return delegate.isOpen();
    }

    @Override
    public int write(ByteBuffer src) throws IOException {
        int len = delegate.write(src);
        // Adds what the delegate reports, which can be less than src.remaining(), or 0.
        bytesWritten += len;
        return len;
    }
}
