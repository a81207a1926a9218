package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingAssigner implements ObjectEncoder {

    public static final ThrowingAssigner INSTANCE = new ThrowingAssigner();

    static {
        // Runs once, when this class is first loaded.
        TypeRegistry.protoFields(1, 1);
    }

    // No value can be encoded: anything but null is rejected, and null fails as well.
    @Override // unnamed.ObjectEncoder
    public void encode(Object obj, Object assigner) {
        if (obj != null) {
            throw new ClassCastException();
        }
        // An assigner that is not a ObjectEncoderContext fails here with ClassCastException.
        ObjectEncoderContext holder2 = (ObjectEncoderContext) assigner;
        // Always ends in NullPointerException.
        throw null;
    }
}
