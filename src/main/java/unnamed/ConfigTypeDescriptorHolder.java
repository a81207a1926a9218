/*
 * Singleton Firebase ObjectEncoder that never writes any field: encode throws NullPointerException
 * (through throw null) for a null value and ClassCastException for any other value. The static
 * initializer creates the instance and calls TypeRegistry.protoFields(1, 3), discarding the
 * result.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConfigTypeDescriptorHolder implements ObjectEncoder {
    public static final ConfigTypeDescriptorHolder INSTANCE;

    static {
        INSTANCE = new ConfigTypeDescriptorHolder();
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            // The context cast runs before the throw, so a second argument that is not an
            // ObjectEncoderContext raises ClassCastException instead.
            ObjectEncoderContext holder2 = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
