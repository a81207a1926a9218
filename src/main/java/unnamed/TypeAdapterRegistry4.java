package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TypeAdapterRegistry4 implements ObjectEncoder {
    /**
     * Single shared instance. The descriptor chain is built once, in the static block, when the
     * class loads.
     */
    public static final TypeAdapterRegistry4 INSTANCE = new TypeAdapterRegistry4();

    static {
        TypeRegistry.protoFields(1, 6);
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // With a null value, encoderContext is cast first, so a non-ObjectEncoderContext one raises
        // ClassCastException. Otherwise throw null raises NullPointerException.
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
