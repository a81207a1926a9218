/*
 * Singleton Firebase ObjectEncoder whose encode writes nothing: a null value reaches throw null,
 * and any other value gets ClassCastException. Loading the class calls TypeRegistry.protoFields(1,
 * 3).
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TypeAdapterRegistrar4 implements ObjectEncoder {

    public static final TypeAdapterRegistrar4 INSTANCE = new TypeAdapterRegistrar4();

    @Override
    public final void encode(final Object value, final Object target) {
        if (value == null) {
            final ObjectEncoderContext holder = (ObjectEncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        TypeRegistry.protoFields(1, 3);
    }
}
