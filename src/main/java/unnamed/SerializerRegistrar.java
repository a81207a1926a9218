/*
 * Singleton ObjectEncoder whose encode writes no fields: a null object reaches throw null, and any
 * other object raises ClassCastException. Its static block calls TypeRegistry.protoFields(1, 4)
 * when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SerializerRegistrar implements ObjectEncoder {
    public static final SerializerRegistrar INSTANCE = new SerializerRegistrar();

    static {
        TypeRegistry.protoFields(1, 4);
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
