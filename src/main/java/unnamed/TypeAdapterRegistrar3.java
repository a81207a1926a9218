/*
 * Singleton encoder whose class load calls TypeRegistry.protoFields(1, 4); encode never completes
 * normally.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TypeAdapterRegistrar3 implements ObjectEncoder {
    public static final TypeAdapterRegistrar3 INSTANCE = new TypeAdapterRegistrar3();

    @Override
    public final void encode(Object obj, Object context) {
        // throw null raises NullPointerException for a null object; any other object gets
        // ClassCastException, and the context is never used.
        if (obj == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        TypeRegistry.protoFields(1, 4);
    }
}
