/*
 * Exposes one shared Firebase ObjectEncoder through INSTANCE; the static block calls
 * TypeRegistry.protoFields once, when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FlowEventRegistry implements ObjectEncoder {
    public static final FlowEventRegistry INSTANCE = new FlowEventRegistry();

    static {
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext target = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
