/*
 * Holds one ObjectEncoder whose encode always throws: NullPointerException for a null value,
 * ClassCastException otherwise. TypeRegistry.protoFields(1, 4) runs once when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class ThrowingConsumer2 implements ObjectEncoder {
    public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

    static {
        TypeRegistry.protoFields(1, 4);
    }

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            // The cast comes first, so a target that is not an ObjectEncoderContext throws
            // ClassCastException before the null throw.
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            // throws a NullPointerException
            throw null;
        }
        throw new ClassCastException();
    }
}
