/*
 * Writes bytes from a segmented buffer to a socket's output stream, bounding each blocking call
 * with a SocketTimeout. write2 consumes byteCount bytes from the front of the source buffer one
 * segment at a time, advancing positions and the buffer size and recycling each drained segment.
 * Every stream call is wrapped in timeout.enter and timeout.exit. When exit reports the deadline
 * passed, an IOException is replaced by a timeout exception, and on the main paths a call that
 * finishes late still throws one. close shares the socket's closeState, closing the whole socket
 * only when another bit there is already set.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements BufferSink {
    public final SocketTimeout timeout;
    public final OutputStream outputStream;
    /**
     * Holds the Socket in its socket field and the shared AtomicInteger close state in closeState.
     */
    public final BitmapProcessor4 socket;

    public SocketSink(BitmapProcessor4 socket) throws IOException {
        this.socket = socket;
        Socket socket2 = (Socket) socket.socket;
        // getOutputStream throws IOException if the socket is closed or not connected.
        this.outputStream = socket2.getOutputStream();
        this.timeout = new SocketTimeout(socket2);
    }

    @Override
    public final void write2(Buffer2 source, long byteCount) {
        try {
            // byteCount is checked against source.size before any byte is written.
            ByteChecks.checkOffsetAndCount(source.size, 0L, byteCount);
            while (byteCount > 0L) {
                SocketTimeout timeout = this.timeout;
                // Checked before every chunk, so a deadline that has already passed stops the loop
                // between segments.
                timeout.throwIfReached();
                BufferSegment bufferSegment2 = source.head;
                // Each write covers at most one segment. With byteCount 10000 and 8192 readable
                // bytes in the head, 8192 are written now and 1808 on the next pass.
                int iMin = (int) Math.min(byteCount, bufferSegment2.limit - bufferSegment2.pos);
                timeout.enter();
                try {
                    try {
                        this.outputStream.write(bufferSegment2.data, bufferSegment2.pos, iMin);
                    } catch (IOException e) {
                        throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    timeout.exit();
                    throw e;
                }
                if (timeout.exit()) {
                    throw timeout.newTimeoutException(null);
                }
                // Position and size move forward only after the write has returned and the timeout
                // check has passed.
                int newPos = bufferSegment2.pos += iMin;
                long j4 = iMin;
                byteCount -= j4;
                source.size -= j4;
                // A drained segment is unlinked from the head and returned to the pool, while a
                // partly written one stays for the next call.
                if (newPos == bufferSegment2.limit) {
                    source.head = bufferSegment2.pop();
                    BufferPool.recycle(bufferSegment2);
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void close() {
        try {
            OutputStream outputStream = this.outputStream;
            BitmapProcessor4 c = this.socket;
            SocketTimeout timeout = this.timeout;
            timeout.enter();
            notOpen:
            {
                alreadyShutDown:
                {
                    try {
                        try {
                            AtomicInteger atomicInteger = (AtomicInteger) c.closeState;
                            Socket socket = (Socket) c.socket;
                            while (true) {
                                int current = atomicInteger.get();
                                int updated;
                                // Bit 1 marks this sink closed. If it is already set, close only
                                // exits the timeout.
                                if ((current & 1) != 0) {
                                    updated = 0;
                                } else {
                                    updated = current | 1;
                                    if (!atomicInteger.compareAndSet(current, updated)) {
                                        continue;
                                    }
                                }
                                if (updated != 0) {
                                    // A result of 3 means another user of closeState already set
                                    // bit 2, so the whole socket is closed. A result of 1 shuts
                                    // down only the output side.
                                    if (updated != 3) {
                                        if (!socket.isClosed() && !socket.isOutputShutdown()) {
                                            // Pending bytes are flushed before shutdownOutput. A
                                            // socket that does not support shutdownOutput, such as
                                            // SSLSocket, throws UnsupportedOperationException, and
                                            // the stream is closed instead.
                                            outputStream.flush();
                                            try {
                                                socket.shutdownOutput();
                                                break;
                                            } catch (UnsupportedOperationException e) {
                                                outputStream.close();
                                                break;
                                            }
                                        }
                                        // The socket is already closed or its output already shut
                                        // down, so the timeout is exited without the late-deadline
                                        // check.
                                        break alreadyShutDown;
                                    }
                                    socket.close();
                                    break;
                                }
                                break notOpen;
                            }
                        } catch (IOException e) {
                            throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        timeout.exit();
                        throw e;
                    }
                    if (timeout.exit()) {
                        throw timeout.newTimeoutException(null);
                    }
                    return;
                }
                timeout.exit();
                return;
            }
            timeout.exit();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void flush() {
        try {
            SocketTimeout timeout = this.timeout;
            timeout.enter();
            try {
                try {
                    this.outputStream.flush();
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String toString() {
        return "sink(" + ((Socket) this.socket.socket) + ")";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
