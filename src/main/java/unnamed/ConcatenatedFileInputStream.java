/*
 * Reads a sequence of files as one continuous stream. openNext closes the current FileInputStream
 * and opens the next File from the enumeration, leaving currentStream null once the enumeration is
 * exhausted. Both read methods call openNext whenever the current file yields no data, and a null
 * currentStream means the whole sequence has ended. The constructor opens the first file at once,
 * so a missing first file makes construction throw.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

public final class ConcatenatedFileInputStream extends InputStream {
    public FileInputStream currentStream;
    public final Enumeration files;

    public ConcatenatedFileInputStream(Enumeration enumeration) throws IOException {
        this.files = enumeration;
        openNext();
    }

    /**
     * Elements of the enumeration must be File objects, or the cast throws ClassCastException
     * after the previous stream is already closed.
     */
    public final void openNext() throws IOException {
        InputStream inputStream = this.currentStream;
        if (inputStream != null) {
            inputStream.close();
        }
        Enumeration enumeration = this.files;
        if (enumeration.hasMoreElements()) {
            Object nextElement = enumeration.nextElement();
            this.currentStream = new FileInputStream((File) nextElement);
        } else {
            this.currentStream = null;
        }
    }

    @Override
    public final void close() throws IOException {
        super.close();
        InputStream inputStream = this.currentStream;
        if (inputStream != null) {
            inputStream.close();
            this.currentStream = null;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.currentStream != null) {
            // Offset and length are checked only while a stream is open; once all files are
            // consumed, any arguments just get -1.
            if (offset >= 0 && length >= 0 && length <= buffer.length - offset) {
                if (length == 0) {
                    return 0;
                }
                do {
                    FileInputStream fileInputStream = this.currentStream;
                    int read = fileInputStream.read(buffer, offset, length);
                    // Any result other than a positive count ends this file, so empty files are
                    // skipped and the loop moves on until some file returns data or none remain.
                    if (read > 0) {
                        return read;
                    }
                    openNext();
                } while (this.currentStream != null);
                return -1;
            }
            throw new IndexOutOfBoundsException();
        }
        return -1;
    }

    @Override
    public final int read() throws IOException {
        // Skips empty or finished files the same way as the array read, returning -1 only when no
        // file is left.
        while (true) {
            InputStream inputStream = this.currentStream;
            if (inputStream == null) {
                return -1;
            }
            int read = inputStream.read();
            if (read != -1) {
                return read;
            }
            openNext();
        }
    }
}
