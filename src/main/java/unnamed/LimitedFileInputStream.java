/*
 * Reads from a FileInputStream but reports end of stream once the remaining bytes have been handed
 * out, even if the file has more.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedFileInputStream extends InputStream {

    public final FileInputStream file;

    public long remaining;

    public LimitedFileInputStream(FileInputStream file, long remaining) {
        this.file = file;
        this.remaining = remaining;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        file.close();
        // Zeroing remaining makes later reads return -1.
        remaining = 0L;
    }

    @Override
    public final int read() throws IOException {
        long remainingBytes = this.remaining;
        if (remainingBytes <= 0) {
            return -1;
        }
        // The budget drops before the read, so a file that ends early still uses one byte of it.
        this.remaining = remainingBytes - 1;
        return file.read();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        long remainingBytes = this.remaining;
        if (remainingBytes <= 0) {
            return -1;
        }

        // For example, length 4096 with 100 remaining reads at most 100; the int cast is exact
        // because the minimum never exceeds length.
        int numBytesRead = file.read(buffer, offset, (int) Math.min(length, remainingBytes));
        if (numBytesRead != -1) {
            this.remaining -= numBytesRead;
        }
        return numBytesRead;
    }
}
