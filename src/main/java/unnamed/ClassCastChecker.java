/*
 * Singleton Firebase ObjectEncoder reached through INSTANCE. Its static block calls
 * TypeRegistry.protoFields(1, 3) once, when the class is first initialized.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassCastChecker implements ObjectEncoder {
    public static final ClassCastChecker INSTANCE = new ClassCastChecker();

    static {
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext holder2 = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
