/*
 * Reads lines from a FileInputStream through an 8192-byte buffer, where position and length bound
 * the bytes not yet returned. readLine first scans the buffer for a newline. If none is found, it
 * copies the remainder into a LineBuffer and keeps refilling the buffer until a newline arrives.
 * Reaching the end of the stream throws EOFException rather than returning a final partial line,
 * and close drops the buffer so any later readLine throws IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final Charset charset;
    public final FileInputStream stream;
    public byte[] buffer;
    public int length;
    public int position;

    /**
     * Only a non-null charset equal to KnownCharsets.DEFAULT is accepted; anything else fails
     * construction.
     */
    public LineReader(FileInputStream source, Charset charset) {
        if (charset == null) {
            throw null;
        } else if (!charset.equals(KnownCharsets.DEFAULT)) {
            Errors.illegalArgument("Unsupported encoding");
            throw null;
        } else {
            stream = source;
            this.charset = charset;
            buffer = new byte[8192];
        }
    }

    public final String readLine() throws IOException {
        // Locking on the stream serializes readLine and close between threads.
        synchronized(stream) {
            byte[] buffer = this.buffer;
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            } else {
                int pos = position;
                if (pos >= length) {
                    int read = stream.read(buffer, 0, buffer.length);
                    if (read == -1) {
                        throw new EOFException();
                    }
                    pos = 0;
                    this.position = 0;
                    length = read;
                }

                int i;
                // Example: with a buffer holding a, b, CR, LF, c, d and position 0, the newline is
                // found at i=3, the carriage return is dropped, "ab" is returned and position is
                // left at 4.
                for(i = pos; i != length; ++i) {
                    byte[] bufferRef = this.buffer;
                    if (bufferRef[i] == 10) {
                        int pos2 = position;
                        int n;
                        // Drop a '\r' that directly precedes the '\n'
                        if (i != pos2 && bufferRef[i - 1] == 13) {
                            n = i - 1;
                        } else {
                            n = i;
                        }

                        String s = new String(bufferRef, pos2, n - pos2, charset.name());
                        position = i + 1;
                        return s;
                    }
                }

                LineBuffer out = new LineBuffer(this, length - position + 80);

                while(true) {
                    byte[] bufferRef = this.buffer;
                    int pos3 = position;
                    out.write(bufferRef, pos3, length - pos3);
                    // Setting length to -1 before refilling means that if the read throws, the
                    // next call sees position >= length and refills before scanning.
                    this.length = -1;
                    InputStream in = stream;
                    bufferRef = this.buffer;
                    i = in.read(bufferRef, 0, bufferRef.length);
                    // Bytes already copied into out are lost when the stream ends before a
                    // newline.
                    if (i == -1) {
                        throw new EOFException();
                    }

                    position = 0;
                    length = i;

                    for(i = 0; i != length; ++i) {
                        bufferRef = this.buffer;
                        pos = position;
                        byte value = bufferRef[i];
                        if (value == 10) {
                            if (i != pos) {
                                out.write(bufferRef, pos, i - pos);
                            }

                            position = i + 1;
                            return out.toString();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized(stream) {
            byte[] bufferRef = this.buffer;
            // A second close sees the null buffer and does not close the stream again.
            if (bufferRef != null) {
                this.buffer = null;
                stream.close();
            }
        }
    }
}
