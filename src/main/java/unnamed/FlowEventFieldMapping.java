/*
 * Singleton Firebase ObjectEncoder whose class load runs TypeRegistry.protoFields(1, 12) once.
 * encode writes nothing: a null value throws NullPointerException through throw null, and any
 * other value throws ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FlowEventFieldMapping implements ObjectEncoder {

    public static final FlowEventFieldMapping INSTANCE = new FlowEventFieldMapping();

    static {
        TypeRegistry.protoFields(1, 12);
    }

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
