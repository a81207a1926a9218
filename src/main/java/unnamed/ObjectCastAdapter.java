/*
 * Singleton ObjectEncoder whose encode never returns normally: it throws NullPointerException for
 * a null object and ClassCastException for any other. The static initializer creates the instance,
 * then calls TypeRegistry.protoFields(1, 1).
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ObjectCastAdapter implements ObjectEncoder {

    public static final ObjectCastAdapter INSTANCE;

    @Override
    public void encode(Object obj, Object context) {
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new ObjectCastAdapter();
        TypeRegistry.protoFields(1, 1);
    }
}
