/*
 * Firebase ObjectEncoder shared as the single INSTANCE; loading the class runs
 * TypeRegistry.protoFields(1, 3) once, before INSTANCE can be used.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassRegistrar4 implements ObjectEncoder {
    public static final ClassRegistrar4 INSTANCE = new ClassRegistrar4();

    static {
        // Runs during static initialization, so once per class loader.
        TypeRegistry.protoFields(1, 3);
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
