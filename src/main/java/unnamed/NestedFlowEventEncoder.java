/*
 * Exposes one shared encoder, INSTANCE, created in the static initializer after
 * TypeRegistry.protoFields is called with 1 and 3.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NestedFlowEventEncoder implements ObjectEncoder {
    public static final NestedFlowEventEncoder INSTANCE;

    static {
        NestedFlowEventEncoder instance = new NestedFlowEventEncoder();
        TypeRegistry.protoFields(1, 3);

        INSTANCE = instance;
    }

    @Override
    public final void encode(Object value, Object context) {
        if(value == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) context;
            throw null;
        }

        throw new ClassCastException();
    }
}
