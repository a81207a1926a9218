/*
 * Singleton encoder that runs TypeRegistry.protoFields(1, 2) when the class initializes. Its
 * encode never returns: a null object hits throw null, a NullPointerException, and any other
 * object gets ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SimpleSerializerRegistrar implements ObjectEncoder {
    public static final SimpleSerializerRegistrar instance = new SimpleSerializerRegistrar();

    static {
        TypeRegistry.protoFields(1, 2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext encod = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }


}
