/*
 * Firebase ObjectEncoder whose class setup calls TypeRegistry.protoFields(1, 4) once, when the
 * class is first used.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TypeRegistry5 implements ObjectEncoder {
    public static final TypeRegistry5 INSTANCE = new TypeRegistry5();

    static {
        TypeRegistry.protoFields(1, 4);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null object leads to throw null, which raises a NullPointerException; any other object
        // raises ClassCastException.
        if (obj == null) {
            ObjectEncoderContext receiver = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
