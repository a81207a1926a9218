/*
 * Singleton ObjectEncoder whose encode never returns normally: a null value ends in throw null, a
 * NullPointerException, and any other value ends in a ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassRegistrar3 implements ObjectEncoder {
    public static final ClassRegistrar3 INSTANCE;

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // INSTANCE is assigned before the TypeRegistry call runs.
        INSTANCE = new ClassRegistrar3();
        TypeRegistry.protoFields(1, 4);
    }

}
