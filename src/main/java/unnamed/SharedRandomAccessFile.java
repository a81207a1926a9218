/*
 * Shares one RandomAccessFile among several FileBufferSource readers and a single close call. The
 * lock guards the closed flag and the open-source count. The file itself is touched only inside
 * synchronized (this), a separate monitor from the lock.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class SharedRandomAccessFile implements Closeable {
    public final RandomAccessFile file;
    public final ReentrantLock lock = new ReentrantLock();
    // closed and openCount are guarded by lock
    public boolean closed;
    // number of sources opened on this file
    public int openCount;

    public SharedRandomAccessFile(final RandomAccessFile file) {
        this.file = file;
    }

    /**
     * Counts the new source under the lock before building it, so close sees it; throws
     * IllegalStateException once closed.
     */
    public final FileBufferSource source(final long n) {
        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            ++this.openCount;
        } finally {
            lock.unlock();
        }
        return new FileBufferSource(this, n);
    }

    @Override
    public final void close() {
        try {
            final ReentrantLock lock = this.lock;
            lock.lock();
            try {
                if (this.closed) {
                    return;
                }
                this.closed = true;
                final int openCount = this.openCount;
                // the last open source closes the file
                if (openCount != 0) {
                    return;
                }
            } finally {
                lock.unlock();
            }
            synchronized (this) {
                this.file.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws IllegalStateException if already closed; otherwise reads the length under the file
     * monitor.
     */
    public final long size() throws IOException {
        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }
        synchronized (this) {
            return this.file.length();
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
