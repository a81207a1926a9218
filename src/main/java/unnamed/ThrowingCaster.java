package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Firebase object encoder that never encodes: every call to encode throws.
 */
public final class ThrowingCaster implements ObjectEncoder {
    public static final ThrowingCaster INSTANCE;

    static {
        ThrowingCaster throwingCaster = new ThrowingCaster();
        INSTANCE = throwingCaster;
        TypeRegistry.protoFields(1, 1);
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value throws NullPointerException through throw null; any other value throws
        // ClassCastException.
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
