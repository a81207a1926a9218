/*
 * Firebase ObjectEncoder singleton whose encode never returns normally: a null value throws
 * NullPointerException, and any other value throws ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ObjectValidator implements ObjectEncoder {
    public static final ObjectValidator INSTANCE;

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        if (obj == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) objectEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Creates the shared INSTANCE, then calls TypeRegistry.protoFields(1, 1) and discards its
        // result.
        ObjectValidator validator = new ObjectValidator();
        INSTANCE = validator;
        TypeRegistry.protoFields(1, 1);
    }
}
