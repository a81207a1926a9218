/*
 * Singleton Firebase ObjectEncoder with no fields. Loading the class first creates INSTANCE and
 * then calls TypeRegistry.protoFields(1, 15) once, in that textual order.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConverterRegistry2 implements ObjectEncoder {
    /**
     * The class holds no state, so this one object can serve every caller.
     */
    public static final ConverterRegistry2 INSTANCE = new ConverterRegistry2();

    static {
        TypeRegistry.protoFields(1, 15);
    }

    @Override // unnamed.ValueEncoder
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
