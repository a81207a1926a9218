package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Registers a two-level RegistryTarget chain when the class loads. Its write method never
 * completes normally.
 */
public final class ProtoTypeAdapter implements ObjectEncoder {
    public static final ProtoTypeAdapter instance = new ProtoTypeAdapter();

    static {
        TypeRegistry.protoFields(1, 2);
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        // A null value fails with NullPointerException, any other value is rejected as the wrong type
        if (o == null) {
            // A second argument that is not an ObjectEncoderContext throws ClassCastException before the
            // null is thrown.
            ObjectEncoderContext receiver = (ObjectEncoderContext) o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
