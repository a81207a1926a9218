package unnamed;

/**
 * Discards all sample data. Bytes are still skipped so the source advances. Format and metadata
 * are ignored.
 */
public final class SampleSink implements SampleStream2 {
    @Override
    public final void setFormat(Format2 format) {
    }

    @Override
    public final void writeData(SampleDataBuffer newSample, int length, int offset) {
        newSample.skipBytes(length);
    }

    @Override
    public final void writeSampleMetadata(long timeUs, int flags, int size, int offset, SampleMetadata2 cryptoData) {
    }

    public final byte[] buffer = new byte[4096];

    @Override
    public final int readData(ByteSource2 input, int length, boolean allowEndOfInput) {
        byte[] buffer = this.buffer;
        int read = input.read(buffer, 0, Math.min(buffer.length, length));
        if (read == -1) {
            if (allowEndOfInput) {
                return -1;
            } else {
                Logger3.unexpectedEndOfInput();
                return 0;
            }
        }
        return read;
    }
}
