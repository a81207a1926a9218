/*
 * Externalizable carrier for a 128-bit value split into two longs. Both directions handle the most
 * significant long before the least. readResolve replaces the deserialized object with a vwa built
 * from the two halves.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class SerializedUuid implements Externalizable {
    public long mostSignificantBits;
    public long leastSignificantBits;
    private static final long serialVersionUID = 0;

    private final Object readResolve() {

        long mostBits = mostSignificantBits;
        long leastBits = leastSignificantBits;
        // When both halves are zero, the result is the existing constant vwa.c instead of a new
        // instance.
        return (mostBits == 0 && leastBits == 0) ? vwa.c : new vwa(mostBits, leastBits);


    }

    @Override // java.io.Externalizable
    public final void readExternal(ObjectInput objectInput) throws IOException {
        mostSignificantBits = objectInput.readLong();
        leastSignificantBits = objectInput.readLong();
    }

    @Override // java.io.Externalizable
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        objectOutput.writeLong(mostSignificantBits);
        objectOutput.writeLong(leastSignificantBits);
    }
}
