/*
 * A singleton Firebase ObjectEncoder. Its class initializer calls TypeRegistry.protoFields(1, 3)
 * once, and encode never returns normally.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingConsumer8 implements ObjectEncoder {
    public static final ThrowingConsumer8 INSTANCE = new ThrowingConsumer8();

    static {
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public final void encode(Object event, Object encoder) {
        if (event == null) {
            ObjectEncoderContext encoder2 = (ObjectEncoderContext) encoder;
            // throw null raises NullPointerException, and any non-null event gets a
            // ClassCastException instead.
            throw null;
        }
        throw new ClassCastException();
    }
}
