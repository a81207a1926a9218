/*
 * Firebase ObjectEncoder singleton whose class setup calls TypeRegistry.protoFields(1, 3); encode
 * writes nothing, throwing NullPointerException for a null value through throw null and
 * ClassCastException otherwise.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PayloadCodec implements ObjectEncoder {
    public static final PayloadCodec INSTANCE = new PayloadCodec();

    static {
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public final void encode(final Object value, final Object target) {
        if (value == null) {
            final ObjectEncoderContext holder2 = (ObjectEncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
