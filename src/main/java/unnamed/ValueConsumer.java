/*
 * A singleton Firebase ObjectEncoder that never encodes: a null value throws NullPointerException
 * through "throw null", and any other value throws ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ValueConsumer implements ObjectEncoder {
    public static final ValueConsumer INSTANCE = new ValueConsumer();

    static {
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext members = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
