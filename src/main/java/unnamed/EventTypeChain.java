/*
 * Shared Firebase ObjectEncoder whose encode never returns normally: a null object ends in a
 * NullPointerException and anything else in a ClassCastException. Loading the class also calls
 * TypeRegistry.protoFields(1, 5).
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EventTypeChain
        implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object messageBuilder) {
        if (obj == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) messageBuilder;
            throw null;
        }
        throw new ClassCastException();
    }

    public static final EventTypeChain INSTANCE = new EventTypeChain();

    static {
        TypeRegistry.protoFields(1, 5);
    }


}
