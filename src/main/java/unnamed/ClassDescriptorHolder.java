/*
 * Shared ObjectEncoder for Firebase encoding, reached through INSTANCE. When the class loads, the
 * static block runs TypeRegistry.protoFields(1, 3) once, right after INSTANCE is created.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassDescriptorHolder implements ObjectEncoder {
    public static final ClassDescriptorHolder INSTANCE = new ClassDescriptorHolder();

    static {
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public void encode(Object value, Object context) {

        if (value == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
