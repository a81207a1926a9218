package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TypeAdapterRegistry2 implements ObjectEncoder {

    public static final TypeAdapterRegistry2 INSTANCE = new TypeAdapterRegistry2();

    static {
        TypeRegistry.protoFields(1, 7);
    }

    @Override
    public final void encode(Object value, Object writer) {
        // No instance of the encoded type ever exists, so any non-null value fails the cast
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
