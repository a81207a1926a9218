/*
 * Singleton ObjectEncoder; loading the class creates INSTANCE and calls
 * TypeRegistry.protoFields(1, 8).
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TypeAdapterRegistry3 implements ObjectEncoder {
    public static final TypeAdapterRegistry3 INSTANCE;

    @Override
    public final void encode(final Object o, final Object o2) {
        if (o == null) {
            final ObjectEncoderContext holder2 = (ObjectEncoderContext)o2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new TypeAdapterRegistry3();
        TypeRegistry.protoFields(1, 8);
    }
}
