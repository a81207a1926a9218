/*
 * A Firebase ObjectEncoder kept as one shared instance. Its encode never completes normally: a
 * null value reaches throw null, which raises NullPointerException, and any other value raises
 * ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class UnsafeCastConsumer implements ObjectEncoder {
    public static final UnsafeCastConsumer instance = new UnsafeCastConsumer();

    static {
        TypeRegistry.protoFields(1, 2);
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
