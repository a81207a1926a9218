/*
 * Shared ObjectEncoder singleton whose static initializer calls TypeRegistry.protoFields(1, 3)
 * once, when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CheckedTypeAdapterRegistry implements ObjectEncoder {
    public static final CheckedTypeAdapterRegistry INSTANCE = new CheckedTypeAdapterRegistry();

    static {
        TypeRegistry.protoFields(1, 3);
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
