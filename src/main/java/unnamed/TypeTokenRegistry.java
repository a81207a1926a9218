/*
 * Firebase ObjectEncoder singleton whose encode never returns normally. A null value leads to
 * `throw null`, which raises a NullPointerException, and any other value raises a
 * ClassCastException. Loading the class runs TypeRegistry.protoFields(1, 3) once.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TypeTokenRegistry implements ObjectEncoder {
    public static final TypeTokenRegistry INSTANCE = new TypeTokenRegistry();

    // Registers the message class under tags 1, 2 and 3.
    static {
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
