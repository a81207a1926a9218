package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stateless singleton writer; use INSTANCE.
 */
public final class Instance implements ObjectEncoder {
    public static final Instance INSTANCE = new Instance();

    static {
        TypeRegistry.protoFields(1, 2);
    }

    // Never completes normally: a null value fails, any other value is rejected.
    @Override
    public final void encode(Object obj, Object writer) {
        if (obj == null) {
            ObjectEncoderContext writer2 = (ObjectEncoderContext) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
