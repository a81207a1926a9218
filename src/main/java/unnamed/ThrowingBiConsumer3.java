/*
 * A singleton ObjectEncoder whose encode never returns normally. A non-null first argument raises
 * ClassCastException; otherwise the second argument is cast to ObjectEncoderContext and a
 * NullPointerException is thrown.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingBiConsumer3 implements ObjectEncoder {
    public static final ThrowingBiConsumer3 INSTANCE = new ThrowingBiConsumer3();

    static {
        // Runs once during class initialization, after INSTANCE has been constructed.
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj != null) {
            throw new ClassCastException();
        }
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
