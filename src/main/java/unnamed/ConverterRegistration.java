/*
 * Registers field data with TypeRegistry when the class loads. encode writes nothing: it throws a
 * ClassCastException for any non-null value and a NullPointerException for null.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConverterRegistration implements ObjectEncoder {
    public static final ConverterRegistration INSTANCE = new ConverterRegistration();

    static {
        TypeRegistry.protoFields(1, 6);
    }

    @Override // unnamed.jk7
    public final void encode(Object value, Object target) {
        if (value == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
