/*
 * Single-instance ObjectEncoder whose encode always throws: a NullPointerException for a null
 * value and a ClassCastException for any other value.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingSetter implements ObjectEncoder {
    public static final ThrowingSetter INSTANCE = new ThrowingSetter();

    static {
        TypeRegistry.protoFields(1, 3);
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
