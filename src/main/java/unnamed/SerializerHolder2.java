/*
 * Singleton ObjectEncoder. Its static initializer calls TypeRegistry.protoFields(1, 3) when the
 * class loads.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SerializerHolder2 implements ObjectEncoder {
    public static final SerializerHolder2 INSTANCE = new SerializerHolder2();

    @Override
    public final void encode(Object message, Object encoder) {
        if (message == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoder;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once at class load, before INSTANCE is first used.
        TypeRegistry.protoFields(1, 3);
    }
}
