/*
 * Discards every sample it receives: format and metadata calls do nothing, writeData skips the
 * given bytes, and readData reads into a fixed 4096-byte buffer that each call overwrites.
 */
package unnamed;

public final class SampleSink implements SampleStream2 {
    @Override
    public final void setFormat(androidx.media3.common.Format format) {
    }

    @Override
    public final void writeData(androidx.media3.common.util.ParsableByteArray newSample, int length, int offset) {
        newSample.skipBytes(length);
    }

    @Override
    public final void writeSampleMetadata(long timeUs, int flags, int size, int offset, androidx.media3.extractor.TrackOutput.CryptoData cryptoData) {
    }

    public final byte[] buffer = new byte[4096];

    @Override
    public final int readData(androidx.media3.common.DataReader input, int length, boolean allowEndOfInput) throws java.io.IOException {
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
