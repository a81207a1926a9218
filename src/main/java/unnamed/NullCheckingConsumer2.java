/*
 * Singleton Firebase ObjectEncoder that never writes a field. encode throws NullPointerException
 * for a null value and ClassCastException for any other value, so every call ends in an exception.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NullCheckingConsumer2 implements ObjectEncoder {
    public static final NullCheckingConsumer2 INSTANCE = new NullCheckingConsumer2();

    static {
        // Runs once when the class is loaded, before INSTANCE is first used.
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public final void encode(Object outer, Object info) {
        if (outer == null) {
            ObjectEncoderContext errorReceiver = (ObjectEncoderContext) info;
            throw null;
        }
        throw new ClassCastException();
    }
}
