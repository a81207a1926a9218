/*
 * Encoder singleton whose encode never completes normally: a null first argument throws
 * NullPointerException through throw null, and any other argument throws ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingConsumer implements ObjectEncoder {

    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();


    static {
        TypeRegistry.protoFields(1, 2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext consumer = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
