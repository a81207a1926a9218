/*
 * Firebase ObjectEncoder singleton whose class initializer passes 1 and 2 to
 * TypeRegistry.protoFields; encode never returns normally.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CastCheckedAdapter implements ObjectEncoder {
    public static final CastCheckedAdapter INSTANCE = new CastCheckedAdapter();

    static {
        TypeRegistry.protoFields(1, 2);
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value casts the context and then throws NullPointerException through throw null;
        // any non-null value throws ClassCastException.
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
