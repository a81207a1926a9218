/*
 * Holds a single shared ObjectEncoder for the Firebase encoders API. Static initializers run in
 * source order, so INSTANCE is built first and TypeRegistry.protoFields(1, 4) then runs once
 * during class initialization, before outside code can read INSTANCE.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class ClassRegistration2 implements ObjectEncoder {
    public static final ClassRegistration2 INSTANCE = new ClassRegistration2();

    // Property descriptors for tags 1 to 4
    static {
        TypeRegistry.protoFields(1, 4);
    }

    @Override
    public final void encode(Object encoder, Object obj) {
        if (encoder == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj;
            throw null;
        }
        throw new ClassCastException();
    }
}
