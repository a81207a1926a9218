/*
 * Singleton encoder whose class initialization calls TypeRegistry.protoFields(1, 6). encode throws
 * on every input: NullPointerException via throw null for a null object, and ClassCastException
 * otherwise.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NestedSerializerRegistrar implements ObjectEncoder {
    public static final NestedSerializerRegistrar instance = new NestedSerializerRegistrar();

    static {
        TypeRegistry.protoFields(1, 6);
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
