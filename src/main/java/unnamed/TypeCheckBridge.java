package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TypeCheckBridge implements ObjectEncoder {
    public static final TypeCheckBridge INSTANCE = new TypeCheckBridge();

    // Never encodes anything: a null value fails with a NullPointerException, any other with a ClassCastException.
    @Override
    public final void encode(Object o, Object o2) {
        if (o == null) {
            // The cast runs before the throw, so a non-null o2 that is not a ObjectEncoderContext fails with
            // ClassCastException.
            ObjectEncoderContext objectHolder = (ObjectEncoderContext) o2;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        // Runs once, when this class is first initialized, before INSTANCE can be used.
        TypeRegistry.protoFields(1, 2);
    }
}
