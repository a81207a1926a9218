/*
 * ObjectEncoder singleton whose encode never completes normally: a null object ends in the
 * NullPointerException from throw null, and any other object in a ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TypeCheckConverter implements ObjectEncoder {

    public static final TypeCheckConverter INSTANCE = new TypeCheckConverter();

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once when the class loads, and the result is not kept.
        TypeRegistry.protoFields(1, 4);
    }

}
