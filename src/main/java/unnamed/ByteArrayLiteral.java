/*
 * Wraps a byte array as a byte sequence that starts at offset zero, so size, byteAt and copyTo
 * read straight from the array. Equality checks size first, treats any two empty sequences as
 * equal, hands other kinds of sequence to their own equals, and for two array-backed sequences
 * rejects early on differing cached hashes before comparing bytes one by one.
 */
package unnamed;

public class ByteArrayLiteral extends LeafByteSequence {
    private static final long serialVersionUID = 1L;
    public final byte[] bytes;

    public ByteArrayLiteral(byte[] bytes) {
        hash = 0;
        // Throws NullPointerException for a null array, so bytes is never null after construction.
        bytes.getClass();
        this.bytes = bytes;
    }

    /**
     * Always zero because the array is used from its first element; equals adds this to its loop
     * indices.
     */
    public int getOffset() {
        return 0;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public byte internalByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public void copyTo(int length, byte[] dst) {
        System.arraycopy(this.bytes, 0, dst, 0, length);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ByteSequence)) {
            return false;
        } else if (this.size() != ((ByteSequence) obj).size()) {
            return false;
        } else if (this.size() == 0) {
            return true;
        } else if (!(obj instanceof ByteArrayLiteral)) {
            // Sizes already match here, so the other sequence's own equals decides.
            return obj.equals(this);
        } else {
            ByteArrayLiteral other = (ByteArrayLiteral) obj;
            // A cached hash of 0 means not yet computed, so the shortcut needs both hashes
            // nonzero.
            int thisHash = this.hash;
            int otherHash = other.hash;
            // cached hashes that differ prove inequality
            if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
                return false;
            } else {
                int length = this.size();
                if (length > other.size()) {
                    throw new IllegalArgumentException("Length too large: " + length + this.size());
                } else if (length > other.size()) {
                    StringBuilder sb = Messages.buildRangeMessage(length, "Ran off end of other: 0, ", ", ");
                    ErrorLog.appendOffset(((ByteSequence) obj).size(), sb);
                    return false;
                } else {
                    byte[] thisBytes = this.bytes;
                    byte[] otherBytes = other.bytes;
                    int start = this.getOffset();
                    int thisEnd = start + length;
                    int thisOffset = this.getOffset();

                    // Walks both arrays in step from their offsets; with both offsets 0 and length
                    // 3 it compares indices 0, 1 and 2 and stops at the first difference.
                    for (int otherOffset = other.getOffset(); thisOffset < thisEnd; ++otherOffset) {
                        if (thisBytes[thisOffset] != otherBytes[otherOffset]) {
                            return false;
                        }
                        ++thisOffset;
                    }

                    return true;
                }
            }
        }
    }
}
