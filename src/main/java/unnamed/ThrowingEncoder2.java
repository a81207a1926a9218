/*
 * Singleton ObjectEncoder whose encode never returns normally: a null value throws
 * NullPointerException through throw null, and any other value throws ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingEncoder2 implements ObjectEncoder {
    public static final ThrowingEncoder2 INSTANCE = new ThrowingEncoder2();

    static {
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public final void encode(Object object, Object object2) {
        // Encoding is not supported: this always throws
        if (object == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
