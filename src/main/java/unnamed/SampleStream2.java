/*
 * Receiver for extracted media data: a format, sample bytes read from a DataReader or copied from
 * a ParsableByteArray, and per-sample metadata. readSample forwards to readData, and writeFormat
 * forwards to writeData with offset 0. setTimestampOffset does nothing unless an implementation
 * overrides it.
 */
package unnamed;

public interface SampleStream2 {
    default int readSample(androidx.media3.common.DataReader input, int length, boolean allowEndOfInput) throws java.io.IOException {
        return readData(input, length, allowEndOfInput);
    }

    void writeSampleMetadata(long timeUs, int flags, int size, int offset, androidx.media3.extractor.TrackOutput.CryptoData cryptoData);

    void setFormat(androidx.media3.common.Format format);

    int readData(androidx.media3.common.DataReader input, int length, boolean allowEndOfInput) throws java.io.IOException;

    void writeData(androidx.media3.common.util.ParsableByteArray data, int size, int offset);

    default void setTimestampOffset(long timestampOffsetUs) {
    }

    default void writeFormat(int length, androidx.media3.common.util.ParsableByteArray data) {
        writeData(data, length, 0);
    }
}
