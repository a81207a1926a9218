/*
 * A singleton encoder whose encode always throws. A null value leads to throw null, which raises a
 * NullPointerException; any other value gets a ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DefaultRegistry implements ObjectEncoder {
    public static final DefaultRegistry INSTANCE = new DefaultRegistry();

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        TypeRegistry.protoFields(1, 6);
    }
}
