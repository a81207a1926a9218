/*
 * Singleton ObjectEncoder whose class initialisation calls TypeRegistry.protoFields with 1 and 3.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TypeCheckHandler implements ObjectEncoder {
    public static final TypeCheckHandler INSTANCE = new TypeCheckHandler();

    static {
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
