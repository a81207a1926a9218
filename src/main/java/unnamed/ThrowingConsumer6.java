/*
 * An encoder whose encode always throws: NullPointerException for a null value after casting the
 * context, and ClassCastException otherwise. Loading the class creates the shared INSTANCE and
 * calls TypeRegistry.protoFields(1, 2).
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingConsumer6 implements ObjectEncoder {
    public static final ThrowingConsumer6 INSTANCE;

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext sink = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new ThrowingConsumer6();
        TypeRegistry.protoFields(1, 2);
    }
}
