/*
 * Singleton Firebase ObjectEncoder whose encode throws on every call.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FlowEventEncoder implements ObjectEncoder {

    public static final FlowEventEncoder INSTANCE;

    @Override
    public final void encode(Object obj, Object ctx) {
        // A null value ends in a NullPointerException from throw null; any other value gets a
        // ClassCastException, and nothing is written to the context.
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        FlowEventEncoder instance = new FlowEventEncoder();
        INSTANCE = instance;
        TypeRegistry.protoFields(1, 4);
    }
}
