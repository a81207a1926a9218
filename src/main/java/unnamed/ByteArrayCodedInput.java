/*
 * Decodes protocol-buffer wire-format values from a slice of a byte array. It moves position
 * toward limit, an exclusive end index that pushLimit can pull in to bound a nested message.
 * Varint readers take an unrolled path with no per-byte bounds checks when at least ten bytes
 * remain; otherwise they fall back to readRawVarint64SlowPath, which checks the bound before every
 * byte. The typed readers build on these primitives, and readTag, skipField and checkLastTagWas
 * drive the walk through fields. Errors are ProtocolException2, which readTag and skipField
 * rethrow without declaring.
 */
package unnamed;

import kotlin.text.Charsets;
import java.util.Arrays;

public final class ByteArrayCodedInput extends InsetsCallback {
    public final byte[] buffer;
    /**
     * Tag most recently returned by readTag, or 0 once the end was reached; checkLastTagWas
     * compares against it.
     */
    public int lastTag;
    /**
     * Count of array bytes currently hidden past limit by the active size limit;
     * recomputeBufferSizeAfterLimit adds them back before recomputing.
     */
    public int sizeLimitOverflow;
    public final int startPosition;
    public int position;
    public int limit;
    /**
     * Allowed end as a byte count from startPosition; Integer.MAX_VALUE leaves the whole slice
     * readable.
     */
    public int currentLimit;

    public ByteArrayCodedInput(byte[] buf, int off, int len, boolean willCloseStream) {
        this.currentLimit = Integer.MAX_VALUE;
        buffer = buf;
        limit = off + len;
        position = off;
        startPosition = off;
    }

    @Override
    public final int readTag() {
        try {
            // At the end the stored tag also becomes 0, so a caller loop can stop on a 0 return.
            if (isAtEnd()) {
                lastTag = 0;
                return 0;
            }
            lastTag = readRawVarint32();
            // The bits above the 3-bit wire type are the field number, so tag 8 is field 1 with
            // wire type 0, while tags 0 to 7 carry field 0 and are rejected.
            if (lastTag >>> 3 == 0) {
                throw new ProtocolException2("Protocol message contained an invalid tag (zero).");
            }
            return lastTag;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Bytes are signed, so each shifted byte is XORed in along with its sign extension, and a
     * constant XOR then cancels the continuation bits. For bytes 0x96 0x01, byte1 is -106
     * (0xFFFFFF96). XOR with 1<<7 gives 0xFFFFFF16, which is negative, so XOR with -128 leaves
     * 0x96 = 150. Position advances only after a full value is decoded.
     */
    public final int readRawVarint32() throws ProtocolException2 {
        byte byte1;
        int pos1 = this.position;
        if (this.limit != pos1) {
            int pos2 = pos1 + 1;
            byte1 = this.buffer[pos1];
            if (byte1 >= 0) {
                this.position = pos2;
                return byte1;
            }
            // The unrolled path indexes up to ten bytes unchecked, so it needs nine more after the
            // first; shorter tails go to the checked slow path.
            if (this.limit - pos2 >= 9) {
                int tmp2 = pos2 + 1;
                int result2 = byte1 ^ (this.buffer[pos2] << 7);
                if (result2 < 0) {
                    result2 ^= -128;
                    pos2 = tmp2;
                } else {
                    int tmp3 = tmp2 + 1;
                    result2 ^= this.buffer[tmp2] << 14;
                    if (result2 >= 0) {
                        result2 ^= 16256;
                        pos2 = tmp3;
                    } else {
                        int tmp4 = tmp3 + 1;
                        result2 ^= this.buffer[tmp3] << 21;
                        if (result2 < 0) {
                            result2 ^= -2080896;
                            pos2 = tmp4;
                        } else {
                            pos2 = tmp4 + 1;
                            byte1 = this.buffer[tmp4];
                            result2 ^= (byte1 << 28);
                            result2 ^= 266354560;
                            // The upper bits are discarded, but up to five more continuation bytes are consumed.
                            if (byte1 < 0
                                    && this.buffer[pos2++] < 0
                                    && this.buffer[pos2++] < 0
                                    && this.buffer[pos2++] < 0
                                    && this.buffer[pos2++] < 0
                                    && this.buffer[pos2++] < 0) {
                                // All ten bytes had continuation bits; the slow path re-reads from
                                // the unchanged position and throws malformedVarint.
                                return (int) readRawVarint64SlowPath();
                            }
                        }
                    }
                }
                this.position = pos2;
                return result2;
            }
        }
        // Reached at the end of input or with fewer than ten bytes left; the slow path throws
        // truncatedMessage instead of reading past limit, and the cast keeps the low 32 bits.
        return (int) readRawVarint64SlowPath();
    }

    @Override
    public final int readInt32() throws ProtocolException2 {
        // A negative int32 arrives as a ten-byte varint; readRawVarint32 consumes all ten bytes
        // and keeps the low 32 bits, so -1 still comes back as -1.
        return readRawVarint32();
    }

    @Override
    public final long readInt64() throws ProtocolException2 {
        return readRawVarint64();
    }

    /**
     * Same XOR scheme widened to 64 bits; each constant cancels the sign-extension bits left by
     * the continuation bytes read so far.
     */
    public final long readRawVarint64() throws ProtocolException2 {
        int pos = this.position;
        int limit = this.limit;
        if (limit != pos) {
            byte[] buffer = this.buffer;
            int pos1 = pos + 1;
            long X = buffer[pos];
            if (X >= 0) {
                this.position = pos1;
                return X;
            } else if (limit - pos1 >= 9) {
                X ^= ((long) buffer[pos1++]) << 7;
                if (X < 0) {
                    X ^= 0xffffff80;
                } else if ((X ^= ((long) buffer[pos1++]) << 14) >= 0) {
                    X ^= 0x3f80;
                } else if ((X ^= ((long) buffer[pos1++]) << 21) < 0) {
                    X ^= 0xffe03f80;
                } else if ((X ^= ((long) buffer[pos1++]) << 28) >= 0) {
                    X ^= 266354560L;
                } else if ((X ^= ((long) buffer[pos1++]) << 35) < 0) {
                    X ^= -34093383808L;
                } else if ((X ^= ((long) buffer[pos1++]) << 42) >= 0) {
                    X ^= 4363953127296L;
                } else if ((X ^= ((long) buffer[pos1++]) << 49) < 0) {
                    X ^= -558586000294016L;
                } else {
                    X ^= ((long) buffer[pos1++]) << 56;
                    X ^= 0xfe03f80fe03f80L;
                    // A negative result whose tenth byte still has its continuation bit is re-read
                    // by the slow path, which rejects it as malformed.
                    if (X < 0L && buffer[pos1++] < 0L) {
                        return readRawVarint64SlowPath();
                    }
                }
                this.position = pos1;
                return X;
            }
        }
        return readRawVarint64SlowPath();
    }

    @Override
    public final int getBytesUntilLimit() {
        // Returns the bytes consumed since startPosition; pushLimit adds this to a relative length
        // to get an absolute end.
        return this.position - startPosition;
    }

    @Override
    public final boolean skipField(int tag) {
        try {
            // The low three bits select the wire type; every case except 4 consumes the field's
            // payload.
            switch (tag & 7) {
                case 0:
                    // With ten bytes available the varint is skipped without bounds checks; either
                    // loop rejects a varint longer than ten bytes.
                    if (this.limit - this.position >= 10) {
                        for (int i = 0; i < 10; i++) {
                            byte[] bArr = this.buffer;
                            int i2 = this.position;
                            this.position = i2 + 1;
                            if (bArr[i2] >= 0) {
                                return true;
                            }
                        }
                        throw ProtocolException2.malformedVarint();
                    }
                    for (int i3 = 0; i3 < 10; i3++) {
                        int i4 = this.position;
                        if (i4 == this.limit) {
                            throw ProtocolException2.truncatedMessage();
                        }
                        this.position = i4 + 1;
                        if (this.buffer[i4] >= 0) {
                            return true;
                        }
                    }
                    throw ProtocolException2.malformedVarint();
                case 1:
                    skipRawBytes(8);
                    return true;
                case 2:
                    skipRawBytes(readRawVarint32());
                    return true;
                case 3:
                    skipGroup();
                    // The matching end-group tag keeps the field number and uses wire type 4, so
                    // start tag 11 (field 1, type 3) expects 12.
                    checkLastTagWas(((tag >>> 3) << 3) | 4);
                    return true;
                case 4:
                    // An end-group tag consumes nothing; false tells the caller the enclosing
                    // group has ended.
                    return false;
                case 5:
                    skipRawBytes(4);
                    return true;
                default:
                    throw ProtocolException2.invalidWireType();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each byte adds its low 7 bits at the next multiple of 7, and a clear top bit ends the value:
     * 0xAC 0x02 gives 0x2C | (2 << 7) = 300. Shifts 0 through 63 allow ten bytes. Hitting limit
     * throws truncatedMessage, and a tenth byte that still continues throws malformedVarint.
     */
    public final long readRawVarint64SlowPath() throws ProtocolException2 {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (this.position == this.limit) {
                throw ProtocolException2.truncatedMessage();
            }
            byte[] bArr = this.buffer;
            int i = this.position;
            this.position = i + 1;
            byte b = bArr[i];
            result |= ((long) (b & 127)) << shift;
            if ((b & 128) == 0) {
                return result;
            }
        }
        throw ProtocolException2.malformedVarint();
    }

    /**
     * The first byte is least significant, so 01 00 00 00 reads as 1; masking with 255 undoes sign
     * extension before shifting.
     */
    public final int readRawLittleEndian32() throws ProtocolException2 {
        int start = this.position;
        if (this.limit - start < 4) {
            throw ProtocolException2.truncatedMessage();
        }
        this.position = start + 4;
        byte[] bArr = this.buffer;
        return ((bArr[start + 1] & 255) << 8) | (bArr[start] & 255) | ((bArr[start + 2] & 255) << 16) | ((bArr[start + 3] & 255) << 24);
    }

    public final long readRawLittleEndian64() throws ProtocolException2 {
        int start = this.position;
        if (this.limit - start < 8) {
            throw ProtocolException2.truncatedMessage();
        }
        this.position = start + 8;
        byte[] bArr = this.buffer;
        return (bArr[start] & 255L)
                | ((bArr[start + 1] & 255L) << 8)
                | ((bArr[start + 2] & 255L) << 16)
                | ((bArr[start + 3] & 255L) << 24)
                | ((bArr[start + 4] & 255L) << 32)
                | ((bArr[start + 5] & 255L) << 40)
                | ((bArr[start + 6] & 255L) << 48)
                | ((bArr[start + 7] & 255L) << 56);
    }

    @Override
    public final boolean isAtEnd() {
        return this.position == this.limit;
    }

    /**
     * Restores any hidden bytes first, then hides whatever lies past currentLimit. With
     * startPosition 0, a full limit of 100 and currentLimit 30, overflow becomes 70 and limit 30.
     * Setting currentLimit to Integer.MAX_VALUE later brings limit back to 100 and overflow to 0.
     */
    public final void recomputeBufferSizeAfterLimit() {
        this.limit += this.sizeLimitOverflow;
        int bufferEnd = limit - startPosition;
        if (bufferEnd > currentLimit) {
            sizeLimitOverflow = bufferEnd - currentLimit;
            this.limit -= this.sizeLimitOverflow;
            return;
        }
        this.sizeLimitOverflow = 0;
    }

    public final void skipRawBytes(int size) throws ProtocolException2 {
        if (size >= 0 && size <= limit - position) {
            this.position += size;
            return;
        }
        if (size < 0) {
            throw ProtocolException2.negativeSize();
        }
        throw ProtocolException2.truncatedMessage();
    }

    @Override
    public final int pushLimit(int byteLimit) throws ProtocolException2 {
        if (byteLimit < 0) {
            throw ProtocolException2.negativeSize();
        }
        byteLimit += getBytesUntilLimit();
        if (byteLimit < 0) {
            throw new ProtocolException2("Failed to parse the message.");
        }
        int oldLimit = currentLimit;
        if (byteLimit > oldLimit) {
            throw ProtocolException2.truncatedMessage();
        }
        currentLimit = byteLimit;
        recomputeBufferSizeAfterLimit();
        return oldLimit;
    }

    @Override
    public final void setSizeLimit(int limit) {
        currentLimit = limit;
        recomputeBufferSizeAfterLimit();
    }

    @Override
    public final boolean readBool() throws ProtocolException2 {
        return readRawVarint64() != 0;
    }

    @Override
    public final ByteArrayLiteral readBytes() throws ProtocolException2 {
        int size = readRawVarint32();
        int i = limit;
        int i2 = position;
        if (size > i - i2 || size <= 0) {
            byte[] bytes;
            if (size == 0) {
                return ByteChunkFactory.EMPTY;
            }
            i = limit;
            i2 = position;
            if (size > i - i2 || size <= 0) {
                if (size > 0) {
                    throw ProtocolException2.truncatedMessage();
                } else if (size != 0) {
                    throw ProtocolException2.negativeSize();
                } else {
                    bytes = Charsets.EMPTY_BYTE_ARRAY;
                }
            } else {
                bytes = Arrays.copyOfRange(buffer, i2, i2 + size);
                position += size;
            }
            return new ByteArrayLiteral(bytes);
        }
        ByteArrayLiteral result = ByteChunkFactory.copyFrom(buffer, i2, size);
        position += size;
        return result;
    }

    @Override
    public final double readDouble() throws ProtocolException2 {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    @Override
    public final int readUInt32() throws ProtocolException2 {
        return readRawVarint32();
    }

    @Override
    public final int readFixed32() throws ProtocolException2 {
        return readRawLittleEndian32();
    }

    @Override
    public final long readFixed64() throws ProtocolException2 {
        return readRawLittleEndian64();
    }

    @Override
    public final float readFloat() throws ProtocolException2 {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    @Override
    public final int readEnum() throws ProtocolException2 {
        return readRawVarint32();
    }

    @Override
    public final long readEnum64() throws ProtocolException2 {
        return readRawVarint64();
    }

    @Override
    public final int readSFixed32() throws ProtocolException2 {
        return readRawLittleEndian32();
    }

    @Override
    public final long readSFixed64() throws ProtocolException2 {
        return readRawLittleEndian64();
    }

    @Override
    public final int readSInt32() throws ProtocolException2 {
        int n = readRawVarint32();
        // Zigzag decoding maps 0, 1, 2, 3 to 0, -1, 1, -2: for n = 3, (3 >>> 1) ^ -(1) = 1 ^
        // 0xFFFFFFFF = -2.
        return (n >>> 1) ^ (-(n & 1));
    }

    @Override
    public final long readSInt64() throws ProtocolException2 {
        long n = readRawVarint64();
        return (n >>> 1) ^ (-(n & 1));
    }

    @Override
    public final String readString() throws ProtocolException2 {
        int size = readRawVarint32();
        int i = limit;
        int i2 = position;
        if (size <= i - i2 && size > 0) {
            String result = new String(buffer, i2, size, Charsets.DEFAULT_CHARSET);
            position += size;
            return result;
        } else if (size == 0) {
            return "";
        } else {
            if (size < 0) {
                throw ProtocolException2.negativeSize();
            }
            throw ProtocolException2.truncatedMessage();
        }
    }

    @Override
    public final String readStringRequireUtf8() throws ProtocolException2 {
        int size = readRawVarint32();
        int i = limit;
        int i2 = position;
        if (size <= i - i2 && size > 0) {
            String result = Utf8Measure.strategy.decodeUtf8(buffer, i2, size);
            position = size + position;
            return result;
        } else if (size == 0) {
            return "";
        } else {
            // Zero was handled above, so only a negative size reaches this check.
            if (size <= 0) {
                throw ProtocolException2.negativeSize();
            }
            throw ProtocolException2.truncatedMessage();
        }
    }

    @Override
    public final void checkLastTagWas(int value) throws ProtocolException2 {
        if (lastTag != value) {
            throw new ProtocolException2("Protocol message end-group tag did not match expected tag.");
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the original throwable
        // propagates unchanged; the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
