/*
 * ObjectEncoder exposed as one shared INSTANCE; the static initializer creates it and then calls
 * TypeRegistry.protoFields(1, 4).
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TypeAdapterHolder implements ObjectEncoder {
    public static final TypeAdapterHolder INSTANCE;
    
    static {
        INSTANCE = new TypeAdapterHolder();
        TypeRegistry.protoFields(1, 4);
    }
    
    @Override
    public final void encode(final Object o, final Object o2) {
        if (o == null) {
            final ObjectEncoderContext encoderContext = (ObjectEncoderContext)o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
