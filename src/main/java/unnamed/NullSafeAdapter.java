/*
 * A Firebase ObjectEncoder singleton whose encode never writes output. A null object ends in a
 * NullPointerException from throw null, and every other object throws ClassCastException. The
 * static block calls TypeRegistry.protoFields(1, 2) once, when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NullSafeAdapter implements ObjectEncoder {
    public static final NullSafeAdapter INSTANCE = new NullSafeAdapter();

    static {
        TypeRegistry.protoFields(1, 2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
