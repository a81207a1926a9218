/*
 * Singleton Firebase ObjectEncoder whose class loading calls TypeRegistry.protoFields(1, 2);
 * encode raises NullPointerException for a null object and ClassCastException for any other.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingPairValidator implements ObjectEncoder {
    public static final ThrowingPairValidator INSTANCE = new ThrowingPairValidator();

    static {
        TypeRegistry.protoFields(1, 2);
    }

    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
