/*
 * Singleton ObjectEncoder: loading the class creates INSTANCE and calls
 * TypeRegistry.protoFields(1, 1), and encode never returns normally.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConvertibleTypeEncoder implements ObjectEncoder {
    public static final ConvertibleTypeEncoder INSTANCE;

    static {
        ConvertibleTypeEncoder encoder = new ConvertibleTypeEncoder();
        INSTANCE = encoder;
        TypeRegistry.protoFields(1, 1);
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value ends in a NullPointerException from throw null; any other value throws
        // ClassCastException.
        if (value == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
