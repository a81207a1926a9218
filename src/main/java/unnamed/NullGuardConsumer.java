/*
 * A singleton ObjectEncoder created at class load, which also calls TypeRegistry.protoFields(1,
 * 3). encode throws for every input: NullPointerException for null and ClassCastException
 * otherwise.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NullGuardConsumer implements ObjectEncoder {
    @Override
    public final void encode(final Object value, final Object context) {
        if (value == null) {
            final ObjectEncoderContext holder = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    public static final NullGuardConsumer INSTANCE;

    static {
        INSTANCE = new NullGuardConsumer();
        TypeRegistry.protoFields(1, 3);
    }
}
