/*
 * Firebase ObjectEncoder singleton that writes no fields; for any non-null object, encode throws
 * ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassCastConsumer2 implements ObjectEncoder {
    public static final ClassCastConsumer2 INSTANCE = new ClassCastConsumer2();

    static {
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public void encode(Object obj, Object value) {
        if (obj == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) value;
            throw null;
        }
        throw new ClassCastException();
    }
}
