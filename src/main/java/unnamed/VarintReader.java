package unnamed;

/**
 * The highest set bit of the first byte gives the length. State 1 means that byte was already read
 * and the length is known.
 */
public final class VarintReader {
    public int state;
    /**
     * The first set bit from the top fixes the byte count: 0x80 means 1 byte, 0x40 means 2, and so
     * on down to 0x01 for 8.
     */
    public static final long[] VARINT_MASKS = new long[]{128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};
    public final byte[] buffer;
    public int length;

    public VarintReader() {
        this.buffer = new byte[8];
    }

    public VarintReader(byte[] buffer, int state, int length) {
        this.buffer = buffer;
        this.state = state;
        this.length = length;
    }

    /**
     * Joins length bytes big-endian, and maskFirstByte clears the length marker. For example, 0x40
     * 0x05 gives 5 when masked and 0x4005 when not.
     */
    public static long decodeVarint(boolean maskFirstByte, int length, byte[] buffer) {
        long value = (long) buffer[0] & 255L;
        if (maskFirstByte) {
            value &= ~VARINT_MASKS[length - 1];
        }
        for (int i = 1; i < length; i ++) {
            value = value << 8 | (long) buffer[i] & 255L;
        }
        return value;
    }

    public long readVarint(SeekableInputReader input, boolean allowEndOfStream, boolean maskFirstByte, int maxLength) {
        int state = this.state;
        byte[] buffer = this.buffer;

        if (state == 0) {
            // Try to read the first byte (used to determine varint length)
            if (!input.peekFullyAllowEnd(buffer, 0, 1, allowEndOfStream)) {
                // -1 means the stream ended before the first byte and allowEndOfStream permitted
                // that.
                return -1L;
            }

            int firstByte = buffer[0] & 0xFF;
            int lengthLabel = -1;

            // Find which mask corresponds to the set bit in the first byte
            for (int i = 0; i < 8; i ++) {
                if ((VARINT_MASKS[i] & firstByte) != 0L) {
                    lengthLabel = i + 1;
                    break;
                }
            }

            this.length = lengthLabel;
            // A zero first byte carries no marker bit, so it is reported as malformed and 0 is
            // returned.
            if (lengthLabel == -1) {
                Logger3.malformed("No valid varint length mask found");
                return 0L;
            }

            // Move to state 1 (read full varint)
            this.state = 1;
        }

        int length = this.length;
        if (length > maxLength) {
            // Exceeds max limit, reset and return
            this.state = 0;
            return -2L;
        }

        // Read remaining bytes if varint length > 1
        if (length != 1) {
            // State stays 1 until after this read. If readFully throws, a retry skips to the
            // remaining bytes using the stored length.
            input.readFully(buffer, 1, length - 1);
        }

        // Reset state and decode the value
        this.state = 0;
        return decodeVarint(maskFirstByte, this.length, buffer);
    }
}
