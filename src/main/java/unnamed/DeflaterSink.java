/*
 * A sink that works in one of three ways, chosen by mode: 0 compresses written bytes with a
 * Deflater into a buffered sink; 1 forwards to another sink and, on an IOException, marks itself
 * closed, passes the exception to a callback and then discards later writes; 2 writes through a
 * StreamAllocation's connection sink behind its own forwarding timeout. The delegate and target
 * fields change type with the mode, so each method casts them according to mode. The closed flag
 * is shared by all three modes.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements BufferSink {

    /**
     * Set once the sink is closed, or in mode 1 once the delegate has failed. Writes and flushes
     * check it.
     */
    public boolean closed;

    /**
     * 0 means deflate, 1 means forward with an error callback, and any other value means stream
     * allocation. The second constructor always uses 2.
     */
    public final int mode;

    /**
     * RealBufferedSink in mode 0, BufferSink in mode 1, ForwardingTimeout in mode 2.
     */
    public final Object delegate;

    /**
     * Deflater in mode 0, DispatchFunction2 error callback in mode 1, StreamAllocation in mode 2.
     */
    public final Object target;

    public DeflaterSink(BufferSink bufferSink, Object obj, int i) {
        this.mode = i;
        this.delegate = bufferSink;
        this.target = obj;
    }

    /**
     * The timeout wraps the connection sink's timeout, so close can later detach it without
     * touching the connection.
     */
    public DeflaterSink(StreamAllocation streamAllocation) {
        this.mode = 2;
        this.target = streamAllocation;
        this.delegate = new ForwardingTimeout(((RealBufferedSink) streamAllocation.connection.sink).sink.timeout());
    }

    @Override
    public final void write2(Buffer2 source, long byteCount) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                Deflater deflater = (Deflater) obj;
                // Rejects a byteCount larger than the bytes the source holds, before any segment
                // is consumed.
                OffsetChecks.checkOffsetAndCount(source.size, 0L, byteCount);
                while (byteCount > 0) {
                    BufferSegment segment = source.head;
                    // Feeds at most one segment at a time; with pos 100, limit 8192 and byteCount
                    // 10000, min is 8092 and the loop runs again for the remaining 1908.
                    int min = (int) Math.min(byteCount, segment.limit - segment.pos);
                    deflater.setInput(segment.data, segment.pos, min);
                    deflate(false);
                    long j = source.size;
                    long j2 = min;
                    source.size = j - j2;
                    segment.pos += min;
                    // A fully read head segment is unlinked and returned to the pool, so the next
                    // pass starts at the following segment.
                    if (segment.pos == segment.limit) {
                        source.head = segment.pop();
                        BufferPool.recycle(segment);
                    }
                    byteCount -= j2;
                }
                // The Deflater keeps a reference to its last input array, which may belong to a
                // segment that was just recycled; an empty input drops that reference.
                deflater.setInput(ByteArrays.EMPTY, 0, 0);
                return;
            case 1:
                if (this.closed) {
                    // After a failure the bytes are still consumed, so callers see the write
                    // succeed while the data is thrown away.
                    source.skip(byteCount);
                    return;
                } else {
                    try {
                        ((BufferSink) this.delegate).write2(source, byteCount);
                    } catch (Exception e) {
                        // The delegate can throw IOException without declaring it
                        if (!(e instanceof IOException)) {
                            throw e;
                        }
                        // Marked closed before the callback runs, so later writes and flushes from
                        // any code reached by the callback skip the failed delegate.
                        this.closed = true;
                        ((DispatchFunction2) obj).invoke(e);
                    }
                }
                return;
            default:
                if (!this.closed) {
                    RangeChecks.checkRange(source.size, 0L, byteCount);
                    ((RealBufferedSink) ((StreamAllocation) obj).connection.sink).write2(source, byteCount);
                    return;
                } else {
                    Logger3.fail("closed");
                    return;
                }
        }
    }

    /**
     * Repeatedly deflates into the free space of the buffer's tail segment and emits full segments
     * downstream. It stops only when the Deflater produced nothing and needs more input. A zero
     * result while input remains makes it loop and fetch a fresh writable segment.
     */
    public void deflate(boolean syncFlush) {
        BufferSegment segment;
        Deflater deflater = (Deflater) this.target;
        RealBufferedSink realBufferedSink = (RealBufferedSink) this.delegate;
        Buffer2 buffer = realBufferedSink.buffer;
        while (true) {
            segment = buffer.writableSegment(1);
            int deflate;
            try {
                // Flush mode 2 is Deflater.SYNC_FLUSH, which pushes out all pending compressed
                // output. The output space is the segment's 8192-byte capacity minus what is
                // already used.
                deflate = syncFlush ? deflater.deflate(segment.data, segment.limit, 8192 - segment.limit, 2) : deflater.deflate(segment.data, segment.limit, 8192 - segment.limit);
            } catch (IllegalStateException | NullPointerException e) {
                // Using a Deflater after end() throws these unchecked errors; they are rethrown as
                // an IOException.
                throw sneakyThrow(new IOException("Deflater already closed", e));
            }
            if (deflate > 0) {
                segment.limit += deflate;
                buffer.size += deflate;
                realBufferedSink.emitCompleteSegments();
            } else if (deflater.needsInput()) {
                // The tail segment fetched for output stayed empty, so it is unlinked and recycled
                // rather than left in the buffer.
                if (segment.pos == segment.limit) {
                    buffer.head = segment.pop();
                    BufferPool.recycle(segment);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void close() {
        // Each cleanup step runs even if an earlier one failed; only the first Throwable is kept
        // and thrown at the end.
        Throwable th = null;
        switch (this.mode) {
            case 0:
                Deflater deflater = (Deflater) this.target;
                if (!this.closed) {
                    try {
                        deflater.finish();
                        deflate(false);
                    } catch (Throwable th2) {
                        th = th2;
                    }
                    try {
                        deflater.end();
                    } catch (Throwable th3) {
                        if (th == null) {
                            th = th3;
                        }
                    }
                    try {
                        ((RealBufferedSink) this.delegate).close();
                    } catch (Throwable th4) {
                        if (th == null) {
                            th = th4;
                        }
                    }
                    // Set even when a step failed, so a second close does not repeat finish or
                    // end.
                    this.closed = true;
                    if (th != null) {
                        throw sneakyThrow(th);
                    }
                    return;
                }
                return;
            case 1:
                // Not guarded by closed: each call closes the delegate again, and a failure goes
                // to the callback like in write.
                try {
                    ((BufferSink) this.delegate).close();
                    return;
                } catch (Exception e) {
                    // The delegate can throw IOException without declaring it
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    this.closed = true;
                    ((DispatchFunction2) this.target).invoke(e);
                    return;
                }
            default:
                Object obj = this.target;
                if (!this.closed) {
                    // Set first, so a repeated close returns at once.
                    this.closed = true;
                    ForwardingTimeout forwardingTimeout = (ForwardingTimeout) this.delegate;
                    Timeout timeout = forwardingTimeout.delegate;
                    // The connection's sink keeps the forwarding wrapper but it now forwards to
                    // NONE. The old timeout is cleared so it no longer affects the connection.
                    forwardingTimeout.delegate = Timeout.NONE;
                    timeout.clearTimeout();
                    timeout.clearDeadline();
                    ((StreamAllocation) obj).state = 3;
                    return;
                }
                return;
        }
    }

    @Override
    public final Timeout timeout() {
        switch (this.mode) {
            case 0:
                return ((RealBufferedSink) this.delegate).sink.timeout();
            case 1:
                return ((BufferSink) this.delegate).timeout();
            default:
                return (ForwardingTimeout) this.delegate;
        }
    }

    @Override
    public final void flush() {
        switch (this.mode) {
            case 0:
                // A sync flush first, so all data deflated so far reaches the buffered sink before
                // it flushes.
                deflate(true);
                ((RealBufferedSink) this.delegate).flush();
                return;
            case 1:
                if (this.closed) {
                    return;
                }
                try {
                    ((BufferSink) this.delegate).flush();
                    return;
                } catch (Exception e) {
                    // The delegate can throw IOException without declaring it
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    this.closed = true;
                    ((DispatchFunction2) this.target).invoke(e);
                    return;
                }
            default:
                if (!this.closed) {
                    ((RealBufferedSink) ((StreamAllocation) this.target).connection.sink).flush();
                    return;
                }
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                return "DeflaterSink(" + ((RealBufferedSink) this.delegate) + ")";
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original checked exception propagates
        // unchanged. The RuntimeException return type lets callers write throw and end the code
        // path.
        throw (T) thrown;
    }
}
