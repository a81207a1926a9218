package unnamed;

import com.google.protobuf.Internal;

/**
 * Enum verifiers the lite messages hand to newMessageInfo: each accepts the numbers its message's
 * getter maps to a value (0 up to last), as ProtoPayload.getTypeKind and LipsSettings' getters do.
 */
public final class FieldType implements Internal.EnumVerifier {
    public static final FieldType VERIFIER = new FieldType(4);
    public static final FieldType radialSizeVerifier = new FieldType(2);
    public static final FieldType tiltVerifier = new FieldType(2);
    public static final FieldType poutVerifier = new FieldType(2);
    public final int last;

    public FieldType(int last) {
        this.last = last;
    }

    @Override
    public boolean isInRange(int number) {
        return number >= 0 && number <= last;
    }
}
