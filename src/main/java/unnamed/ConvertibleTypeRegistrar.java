/*
 * A singleton ObjectEncoder whose encode throws on every call: NullPointerException for a null
 * value, ClassCastException otherwise. Loading the class calls TypeRegistry.protoFields(1, 3) and
 * keeps no result.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConvertibleTypeRegistrar implements ObjectEncoder {
    public static final ConvertibleTypeRegistrar INSTANCE = new ConvertibleTypeRegistrar();

    @Override // unnamed.ObjectEncoder
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext holder2 = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        TypeRegistry.protoFields(1, 3);
    }
}
