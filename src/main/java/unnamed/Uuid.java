/*
 * An immutable 128-bit identifier stored as two longs. Ordering compares the high half unsigned,
 * then the low half. Serialization goes only through a SerializedUuid proxy built by writeReplace,
 * and readObject refuses direct field data. toString writes 36 bytes in groups of 8, 4, 4, 4 and
 * 12 characters through UuidFormatter.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class Uuid implements Comparable<Uuid>, Serializable {
    public final long leastSignificantBits;
    public final long mostSignificantBits;
    public static final Uuid NIL = new Uuid(0L, 0L);

    /**
     * Refusing here means a stream carrying this class's own fields can never produce an instance;
     * only the proxy path can.
     */
    private final void readObject(ObjectInputStream ois) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    /**
     * Both halves are copied into the proxy; how it is turned back into a Uuid is decided by
     * SerializedUuid.
     */
    private final Object writeReplace() {
        SerializedUuid proxy = new SerializedUuid();
        proxy.mostSignificantBits = this.mostSignificantBits;
        proxy.leastSignificantBits = this.leastSignificantBits;
        return proxy;
    }

    public Uuid(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    /**
     * Unsigned comparison puts a half with its top bit set after one without it. For example,
     * 0x8000000000000000 sorts above 0x7FFFFFFFFFFFFFFF, although it is negative as a signed long.
     */
    public int compareTo(Uuid uuid) {
        long thisMSB = this.mostSignificantBits;
        long otherMSB = uuid.mostSignificantBits;
        if (thisMSB != otherMSB) {
            UnsignedLong.Companion companion = UnsignedLong.Companion;
            return Long.compareUnsigned(thisMSB, otherMSB);
        } else {
            UnsignedLong.Companion companion2 = UnsignedLong.Companion;
            return Long.compareUnsigned(this.leastSignificantBits, uuid.leastSignificantBits);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Uuid)) {
            return false;
        }
        Uuid thatUuid = (Uuid) other;
        return this.mostSignificantBits == thatUuid.mostSignificantBits && this.leastSignificantBits == thatUuid.leastSignificantBits;
    }

    public int hashCode() {
        // XOR folds the two halves together, so (a, b) and (b, a) collide, and any value whose
        // halves are equal hashes to 0.
        return Long.hashCode(this.mostSignificantBits ^ this.leastSignificantBits);
    }

    public String toString() {
        // Separator bytes at indexes 8, 13, 18 and 23 split the 36 bytes into hex groups of 8, 4,
        // 4, 4 and 12.
        byte[] uuidData = new byte[36];
        long mostSignificantBits3 = mostSignificantBits;
        // Whatever the local names say, the first three groups are written from
        // mostSignificantBits and the last two from leastSignificantBits.
        UuidFormatter.writeHex(mostSignificantBits3, uuidData, 0, 0, 4);
        uuidData[8] = 45;
        long mostSignificantBits4 = mostSignificantBits;
        UuidFormatter.writeHex(mostSignificantBits4, uuidData, 9, 4, 6);
        uuidData[13] = 45;
        long leastSignificantBits3 = mostSignificantBits;
        UuidFormatter.writeHex(leastSignificantBits3, uuidData, 14, 6, 8);
        uuidData[18] = 45;
        long mostSignificantBits5 = leastSignificantBits;
        UuidFormatter.writeHex(mostSignificantBits5, uuidData, 19, 0, 2);
        uuidData[23] = 45;
        long leastSignificantBits4 = leastSignificantBits;
        UuidFormatter.writeHex(leastSignificantBits4, uuidData, 24, 2, 8);
        return StringUtils.bytesToString(uuidData);
    }
}
