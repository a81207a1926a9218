/*
 * Streams bytes from a shared RandomAccessFile into a Buffer, starting at this source's own offset
 * and moving it forward by what each read returns. Several sources can share one file: each pass
 * seeks and reads under the file's monitor, so sources at different offsets do not disturb each
 * other's seek. Closing lowers the file's reference count under its lock and closes the real file
 * only when the count reaches zero and the shared handle is already marked closed.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileBufferSource implements ResourceScope {
    public final SharedRandomAccessFile file;
    /**
     * Set once by close; a second close does nothing and a later read fails.
     */
    public boolean closed;
    /**
     * Absolute file offset of the next read.
     */
    public long position;

    public FileBufferSource(SharedRandomAccessFile sharedRandomAccessFile, long position) {
        this.file = sharedRandomAccessFile;
        this.position = position;
    }

    @Override
    public final void close() throws IOException {
        SharedRandomAccessFile sharedRandomAccessFile = this.file;
        if (this.closed) {
            return;
        }
        this.closed = true;
        ReentrantLock reentrantLock = sharedRandomAccessFile.lock;
        reentrantLock.lock();
        try {
            // Other sources still open keep the file alive.
            if (--sharedRandomAccessFile.refCount != 0) {
                return;
            }
            if (!sharedRandomAccessFile.closed) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        // Last open source of a closed handle releases the file
        synchronized (sharedRandomAccessFile) {
            // Done under the same monitor as reads, after the lock is released.
            sharedRandomAccessFile.randomAccessFile.close();
        }
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final long read(Buffer buffer, long byteCount) {
        try {
            if (!this.closed) {
                SharedRandomAccessFile sharedRandomAccessFile = this.file;
                long start = this.position;
                if (byteCount >= 0L) {
                    long end = byteCount + start;
                    long current = start;
                    long result;
                    while (true) {
                        if (current < end) {
                            Segment segment = buffer.writableSegment(1);
                            byte[] data = segment.data;
                            int limit = segment.limit;
                            // Bounded by both the bytes still wanted and the room left in the
                            // 8192-byte segment: with limit 8000 and 1000 bytes wanted, 192 are
                            // read now and the rest in later passes.
                            int toRead = (int) Math.min(end - current, 8192 - limit);
                            int readTotal;
                            synchronized (sharedRandomAccessFile) {
                                // Seeks on every pass because another source may have moved the
                                // shared file pointer.
                                sharedRandomAccessFile.randomAccessFile.seek(current);
                                readTotal = 0;
                                while (readTotal < toRead) {
                                    int step = sharedRandomAccessFile.randomAccessFile.read(data, limit + readTotal, toRead - readTotal);
                                    if (step != -1) {
                                        readTotal += step;
                                        continue;
                                    }
                                    // End of file after some bytes keeps the partial count; only
                                    // an empty read turns into -1.
                                    if (readTotal == 0) {
                                        readTotal = -1;
                                    }
                                    break;
                                }
                            }
                            if (readTotal != -1) {
                                segment.limit += readTotal;
                                long bytesRead = readTotal;
                                current += bytesRead;
                                buffer.size += bytesRead;
                                continue;
                            }
                            // End of file: drop the segment if nothing was written to it
                            if (segment.pos == segment.limit) {
                                buffer.head = segment.pop();
                                BufferPool.recycle(segment);
                            }
                            // -1 only when end of file comes before any byte of this call is read;
                            // otherwise the bytes read so far are returned.
                            if (start == current) {
                                result = -1L;
                                break;
                            }
                        }
                        // Also the exit when the requested count is reached, so a byteCount of 0
                        // returns 0.
                        result = current - start;
                        break;
                    }
                    if (result != -1L) {
                        this.position += result;
                    }
                    return result;
                }
                ArgumentChecks.fail(CommonUtils.concatLong(byteCount, "byteCount < 0: "));
                return 0L;
            }
            StateChecks.fail("closed");
            return 0L;
        } catch (Throwable thrown) {
            // IOException from seek or read escapes unwrapped, though read declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
