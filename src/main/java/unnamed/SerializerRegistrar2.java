/*
 * Singleton encoder whose class initialization calls TypeRegistry.protoFields(1, 2). encode throws
 * on every input: NullPointerException via throw null when the object is null, and
 * ClassCastException for anything else.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SerializerRegistrar2 implements ObjectEncoder {
    public static final SerializerRegistrar2 instance = new SerializerRegistrar2();

    static {
        TypeRegistry.protoFields(1, 2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext rootHolder = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
