/*
 * Buffers writes to a FileOutputStream in a byte array borrowed from a ByteArrayPool, asking for
 * 65536 bytes. Bytes collect in buffer up to count and are written out when it fills or on flush;
 * close flushes, closes the file and returns the array to the pool.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferOutputStream extends OutputStream {
    public final ByteArrayPool bufferPool;
    public byte[] buffer;
    public int count;
    public final FileOutputStream out;

    public PooledBufferOutputStream(FileOutputStream out, ByteArrayPool bufferPool) {
        this.out = out;
        this.bufferPool = bufferPool;
        // Every later size check uses buffer.length rather than 65536, so they follow whatever
        // array size the pool returns.
        this.buffer = (byte[]) bufferPool.get(65536, byte[].class);
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        OutputStream outputStream = this.out;
        try {
            // The finally closes the file even when flushing throws.
            flush();
        } finally {
            outputStream.close();
        }
        byte[] bufferToPool = this.buffer;
        if (bufferToPool != null) {
            this.bufferPool.put(bufferToPool);
            this.buffer = null;
        }
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        if (this.count > 0) {
            this.out.write(this.buffer, 0, this.count);
            this.count = 0;
        }
        this.out.flush();
    }

    @Override // java.io.OutputStream
    public final void write(byte[] array, int offset, int length) throws IOException {
        int written = 0;
        do {
            int remaining = length - written;
            OutputStream outputStream = this.out;
            // With nothing buffered, a remainder at least as large as the buffer skips copying and
            // goes straight to the file.
            if (this.count == 0 && remaining >= this.buffer.length) {
                outputStream.write(array, offset + written, remaining);
                return;
            }
            // Copies as much as fits; for example, with 1000 bytes buffered and a 70000-byte
            // write, 64536 are copied, the full 65536 are written, and the next pass buffers the
            // last 5464.
            int toWrite = Math.min(remaining, this.buffer.length - this.count);
            System.arraycopy(array, offset + written, this.buffer, this.count, toWrite);
            this.count += toWrite;
            written += toWrite;
            if (this.count == this.buffer.length && this.count > 0) {
                outputStream.write(this.buffer, 0, this.count);
                this.count = 0;
            }
        } while (written < length);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] array) throws IOException {
        write(array, 0, array.length);
    }

    @Override // java.io.OutputStream
    public final void write(int i) throws IOException {
        byte[] bArr = this.buffer;
        int i2 = this.count;
        this.count = i2 + 1;
        // Stores the low 8 bits of i and writes the buffer out as soon as it is full.
        bArr[i2] = (byte) i;
        if (this.count == this.buffer.length && this.count > 0) {
            this.out.write(this.buffer, 0, this.count);
            this.count = 0;
        }
    }
}
