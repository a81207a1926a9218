/*
 * A single shared ObjectEncoder instance for the Firebase encoders API; its class initializer
 * calls TypeRegistry.protoFields with 1 and 11 once, when the class is first loaded.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassTypeSingleton implements ObjectEncoder {
    public static final ClassTypeSingleton INSTANCE = new ClassTypeSingleton();

    static {
        TypeRegistry.protoFields(1, 11);
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
