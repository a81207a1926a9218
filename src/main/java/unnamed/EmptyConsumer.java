/*
 * Encoder singleton whose encode never returns normally: a null value ends in throw null, which
 * raises a NullPointerException, and any other value raises a ClassCastException. Loading the
 * class also calls TypeRegistry.protoFields(1, 3).
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EmptyConsumer implements ObjectEncoder {

    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }


    static {
        TypeRegistry.protoFields(1, 3);
    }
}
