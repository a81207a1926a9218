/*
 * Declares an ObjectEncoder singleton whose encode never completes normally; the static block
 * calls TypeRegistry.protoFields(1, 4) once when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class ClassRegistration implements ObjectEncoder {
    public static final ClassRegistration instance = new ClassRegistration();

    static {
        TypeRegistry.protoFields(1, 4);
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            // throw null raises a NullPointerException, so a null value fails here and any other
            // value fails with the ClassCastException below.
            throw null;
        }
        throw new ClassCastException();
    }
}
