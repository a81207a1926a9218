/*
 * Firebase ObjectEncoder held as one shared INSTANCE; loading the class also calls
 * TypeRegistry.protoFields(1, 3). encode never returns normally: a null object throws
 * NullPointerException, and any other throws ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingConsumer7 implements ObjectEncoder {
    public static final ThrowingConsumer7 INSTANCE;

    static {
        INSTANCE = new ThrowingConsumer7();
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
