package unnamed;

public interface SampleStream2 {
    /**
     * Delegates straight to readData, and implementations override it only to change reading.
     */
    default int readSample(androidx.media3.common.DataReader input, int length, boolean allowEndOfInput) {
        return readData(input, length, allowEndOfInput);
    }

    void writeSampleMetadata(long timeUs, int flags, int size, int offset, SampleMetadata2 cryptoData);

    void setFormat(Format2 format);

    int readData(androidx.media3.common.DataReader input, int length, boolean allowEndOfInput);

    void writeData(kw7 data, int size, int offset);

    default void setTimestampOffset(long timestampOffsetUs) {
    }

    /**
     * Argument order differs from writeData: length comes first here, and offset is always 0.
     */
    default void writeFormat(int length, kw7 data) {
        writeData(data, length, 0);
    }
}
