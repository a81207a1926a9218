/*
 * Provides one shared ObjectEncoder whose encode never returns normally: a null value ends in a
 * NullPointerException from throw null, and any other value in a ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class TypeChecker implements ObjectEncoder {
    public static final TypeChecker INSTANCE = new TypeChecker();

    static {
        TypeRegistry.protoFields(1, 4);
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
