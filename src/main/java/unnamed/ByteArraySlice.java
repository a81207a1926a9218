/*
 * A byte sequence over the first length bytes of a backing array, with bounds-checked and
 * unchecked single-byte reads.
 */
package unnamed;

public final class ByteArraySlice
extends ByteSequenceBase {
    public final int length;

    public ByteArraySlice(int n, byte[] byArray) {
        super(byArray);
        ByteStrings.checkRange(0, n, byArray.length);
        this.length = n;
    }

    @Override
    public final byte byteAt(int n) {
        int n2 = this.length;
        // The expression (length - (n + 1)) | n is negative exactly when n < 0 or n >= length, so
        // one sign test covers both bounds; for example, length 4 and n 4 give -1 | 4, which is
        // negative.
        if ((n2 - (n + 1) | n) >= 0) return this.bytes[n];
        if (n < 0) throw new ArrayIndexOutOfBoundsException(ViewAndTextUtils.concatIntAndString(n, "Index < 0: "));
        throw new ArrayIndexOutOfBoundsException(Messages.join("Index > length: ", n, n2, ", "));
    }

    @Override
    public final byte unsafeByteAt(int n) {
        // There is no bounds check here, so callers must keep n within 0 to length - 1.
        return this.bytes[n];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
