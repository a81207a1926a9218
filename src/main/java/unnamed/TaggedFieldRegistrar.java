/*
 * A singleton ObjectEncoder whose encode throws on every input: NullPointerException when value is
 * null, ClassCastException otherwise. Class loading calls TypeRegistry.protoFields(1, 3) and keeps
 * no result.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TaggedFieldRegistrar implements ObjectEncoder {
    public static final TaggedFieldRegistrar INSTANCE = new TaggedFieldRegistrar();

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
