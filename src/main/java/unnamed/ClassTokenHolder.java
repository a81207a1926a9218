/*
 * Shared single-instance encoder for flow events; loading the class creates INSTANCE and calls
 * TypeRegistry.protoFields(1, 5), and encode casts its two arguments to a flow event and an
 * encoder context.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassTokenHolder implements ObjectEncoder {
    public static final ClassTokenHolder INSTANCE;

    static {
        INSTANCE = new ClassTokenHolder();
        TypeRegistry.protoFields(1, 5);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        FlowEvent flowEvent = (FlowEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        flowEvent.getClass();
        throw null;
    }
}
