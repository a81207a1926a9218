/*
 * Streams one entry's bytes out of a circular file. position goes through wrapPosition after every
 * read, so a read past the end continues at the start. remaining counts the entry's unread bytes
 * until both read methods return -1.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class RingBufferInputStream extends InputStream {
    public final RingBufferFile storage;
    public int position;
    public int remaining;

    public RingBufferInputStream(RingBufferFile ringBufferFile, RingBufferEntry entry) {
        this.storage = ringBufferFile;
        // data starts 4 bytes past the entry's position
        this.position = ringBufferFile.wrapPosition(entry.position + 4);
        this.remaining = entry.length;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int off, int len) throws IOException {
        // (off | len) < 0 is true when either value is negative.
        if ((off | len) < 0 || len > buffer.length - off) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int remaining = this.remaining;
        if (remaining > 0) {
            // Reads are capped at what is left: with 10 bytes remaining, a request for 16 returns
            // 10 and the next call returns -1.
            if (len > remaining) {
                len = remaining;
            }
            this.storage.readAt(this.position, off, len, buffer);
            this.position = this.storage.wrapPosition(this.position + len);
            this.remaining -= len;
            return len;
        }
        return -1;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        RandomAccessFile file = this.storage.file;
        if (this.remaining == 0) {
            return -1;
        }
        file.seek(this.position);
        int read = file.read();
        this.position = this.storage.wrapPosition(this.position + 1);
        this.remaining--;
        return read;
    }
}
