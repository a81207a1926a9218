/*
 * Reads bytes from an upstream source's buffer without consuming them. Each read copies from a
 * private offset and advances only that offset, asking upstream for more data when needed. The
 * recorded head segment and position detect any consumption of the upstream buffer, after which
 * reads report failure. close only marks this peek closed and leaves the upstream open.
 */
package unnamed;

public final class PeekSource implements ResourceScope {
    public BufferSegment segment;
    public int segmentPos;
    public long offset;
    public boolean closed;
    public final Buffer2 buffer;
    public final DataSource upstream;

    public PeekSource(DataSource dataSource) {
        this.upstream = dataSource;
        Buffer2 upstreamBuffer = dataSource.getBuffer();
        this.buffer = upstreamBuffer;
        BufferSegment head = upstreamBuffer.head;
        this.segment = head;
        // -1 marks an empty upstream buffer; read records the head once data arrives.
        this.segmentPos = head != null ? head.pos : -1;
    }

    @Override
    public final void close() {
        this.closed = true;
    }

    @Override
    public final Timeout timeout() {
        return this.upstream.timeout();
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        if (!(byteCount >= 0)) {
            MultiAdapter.throwIllegalArgument(CommonUtils.concatLong(byteCount, "byteCount < 0: "));
            return 0L;
        } else if (!this.closed) {
            BufferSegment expectedSegment = this.segment;
            if (expectedSegment != null) {
                Buffer2 upstreamBuffer = this.buffer;
                // If the upstream head segment or its position has moved, upstream bytes were
                // consumed and the peek offset no longer lines up with the buffer.
                if (expectedSegment != upstreamBuffer.head || this.segmentPos != upstreamBuffer.head.pos) {
                    Logger3.fail("Peek source is invalid because upstream source was used");
                    return 0L;
                }
            }
            if (byteCount == 0) {
                return 0L;
            }
            // Asks upstream to buffer at least one byte past the offset; false means no more data,
            // which returns -1.
            long required = this.offset + 1;
            if (!this.upstream.request(required)) {
                return -1L;
            }
            if (this.segment == null) {
                BufferSegment head = this.buffer.head;
                if (head != null) {
                    this.segment = head;
                    this.segmentPos = head.pos;
                }
            }
            // Example: a buffer size of 10, an offset of 4 and a byteCount of 8 copy 6 bytes and
            // move the offset to 10. The next read then requests 11 bytes.
            long min = Math.min(byteCount, this.buffer.size - this.offset);
            this.buffer.copyTo(sink, this.offset, min);
            this.offset += min;
            return min;
        } else {
            Logger3.fail("closed");
            return 0L;
        }
    }
}
