/*
 * Exposes the payload of an HTTP/2 header block as one stream, reading frame after frame from the
 * wrapped source until a frame carries the END_HEADERS flag. remaining counts the payload bytes
 * left in the current frame, and padding counts the bytes to skip after it. Once remaining reaches
 * zero, read parses the next 9-byte frame header, which must be a CONTINUATION frame on the same
 * stream. close does nothing, so the wrapped source stays open.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ContinuationSource implements ResourceScope {
    public int flags;
    public int streamId;
    public int remaining;
    public int padding;
    public final BufferedSource source;

    public ContinuationSource(BufferedSource bufferedSource) {
        this.source = bufferedSource;
    }

    @Override
    public final void close() {
    }

    @Override
    public final Timeout timeout() {
        return this.source.source.timeout();
    }

    // Reads the current frame's payload, moving on to the following CONTINUATION frames of the same stream.
    @Override
    public final long read(Buffer2 buffer, long byteCount) {
        try {
            int previousStreamId;
            int newStreamId;
            do {
                int remaining = this.remaining;
                BufferedSource source = this.source;
                if (remaining != 0) {
                    long read = source.read(buffer, Math.min(byteCount, remaining));
                    if (read != -1L) {
                        this.remaining -= (int) read;
                        return read;
                    }
                    return -1L;
                }
                source.skip(this.padding);
                this.padding = 0;
                // Flag bit 4 is END_HEADERS, so the block is complete and read reports end of
                // stream.
                if ((this.flags & 4) != 0) {
                    return -1L;
                }
                previousStreamId = this.streamId;
                int length = this.remaining = Http2Util.readMedium(source);
                int type = source.readByte() & 0xff;
                this.flags = source.readByte() & 0xff;
                Logger logger = Http2Loggers.logger;
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine(Http2Frames.formatHeader(true, this.streamId, length, type, this.flags));
                }
                // The top bit of the stream id is reserved and is masked off.
                newStreamId = this.streamId = source.readInt() & 0x7fffffff;
                if (type != 9) {
                    throw new IOException(type + " != TYPE_CONTINUATION");
                }
            } while (newStreamId == previousStreamId);
            Assertions.fail("TYPE_CONTINUATION streamId changed");
            return 0L;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
