/*
 * Firebase object encoder singleton whose encode never returns normally: it throws
 * NullPointerException for a null value and ClassCastException otherwise.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingConsumer3 implements ObjectEncoder {
    public static final ThrowingConsumer3 INSTANCE = new ThrowingConsumer3();

    static {
        TypeRegistry.protoFields(3, 5);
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
