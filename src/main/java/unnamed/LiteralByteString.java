/*
 * A byte sequence backed by a whole, non-null byte array. Reads, hashing and output cover the full
 * array. substring returns either the shared EMPTY or a BoundedByteString over the same array.
 * Equality compares bytes directly against literal or bounded sequences and hands any other
 * sequence the comparison in reverse.
 */
package unnamed;

import java.util.Arrays;

public final class LiteralByteString extends ByteSequence {
    public final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        if (bytes != null) {
            this.bytes = bytes;
        } else {
            throw new NullPointerException();
        }
    }

    @Override // unnamed.ByteSequence
    public final boolean equalsByteSequence(ByteSequence other) {
        int thisSize = this.bytes.length;
        if (other instanceof LiteralByteString) {
            return Arrays.equals(this.bytes, ((LiteralByteString) other).bytes);
        }
        if (other instanceof BoundedByteString) {
            BoundedByteString bounded = (BoundedByteString) other;
            int otherEnd = bounded.end;
            // If this array holds more bytes than the bounded sequence's end, the two cannot
            // match, and an IllegalArgumentException is thrown instead of returning false.
            if (thisSize > otherEnd) {
                StringBuilder sb = new StringBuilder("Length too large: ");
                sb.append(thisSize);
                sb.append(thisSize);
                throw new IllegalArgumentException(sb.toString());
            } else if (thisSize <= otherEnd) {
                if (other instanceof LiteralByteString) {
                    byte[] otherBytes = ((LiteralByteString) other).bytes;
                    return ByteSequence.rangeEquals(0, 0, thisSize, this.bytes, otherBytes);
                } else if (other instanceof BoundedByteString) {
                    byte[] otherBytes2 = bounded.bytes;
                    int otherOffset = bounded.offset;
                    // Bytes 0 to thisSize-1 here are matched against the bounded array starting at
                    // its offset. With offset 4 and size 3, other bytes 4, 5 and 6 are compared.
                    return ByteSequence.rangeEquals(0, otherOffset, thisSize, this.bytes, otherBytes2);
                } else {
                    return other.substring(0, thisSize).equals(substring(0, thisSize));
                }
            }
            ExceptionUtils.fail(MessageBuilder.build("Ran off end of other: 0, ", thisSize, otherEnd, ", "));
            return false;
        }
        // Any other sequence type runs its own equalsByteSequence with this as the argument.
        return other.equalsByteSequence(this);
    }

    @Override
    public final byte byteAt(int index) {
        // Both accessors index the array directly, so an out-of-range index raises
        // ArrayIndexOutOfBoundsException.
        return this.bytes[index];
    }

    @Override
    public final byte internalByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final int partialHash(int h, int length) {
        byte[] bytes = this.bytes;
        // Passes start position 0 and the requested length, along with the running hash h, so only
        // the first length bytes are folded in.
        return Hashing.hash(h, 0, length, bytes);
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override // unnamed.ByteSequence
    public final ByteSequence substring(int beginIndex, int endIndex) {
        byte[] bytes = this.bytes;
        int length = bytes.length;
        // The range is checked against length. A zero result returns the shared EMPTY; otherwise
        // the view shares this array.
        int endIndex2 = ByteSequence.checkRange(beginIndex, endIndex, length);
        if (endIndex2 == 0) {
            return ByteSequence.EMPTY;
        }
        return new BoundedByteString(bytes, beginIndex, endIndex2);
    }

    @Override // unnamed.ByteSequence
    public final void writeTo(ByteOutput output) throws ProtoException {
        byte[] bytes = this.bytes;
        // The whole array is written in one call, starting at index 0.
        output.write(bytes, 0, bytes.length);
    }
}
