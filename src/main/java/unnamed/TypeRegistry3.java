/*
 * Singleton Firebase ObjectEncoder whose static initializer calls TypeRegistry.protoFields(1, 6)
 * once at class load. encode throws on every input: a NullPointerException for null, a
 * ClassCastException otherwise.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TypeRegistry3 implements ObjectEncoder {
    public static final TypeRegistry3 INSTANCE = new TypeRegistry3();

    static {
        TypeRegistry.protoFields(1, 6);
    }

    @Override
    public final void encode(Object instance, Object encoder) {
        if (instance == null) {
            ObjectEncoderContext holder2 = (ObjectEncoderContext) encoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
