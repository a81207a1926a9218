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
    public final void encode(Object obj, Object obj2) {
        // With a null obj, obj2 is cast first, so a non-ObjectEncoderContext obj2 raises
        // ClassCastException. Otherwise throw null raises NullPointerException.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
