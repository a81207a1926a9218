/*
 * A singleton Firebase ObjectEncoder whose encode never completes normally. A null object casts
 * the context and then throws NullPointerException, and any other object throws
 * ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ProtoDescriptorRegistrar implements ObjectEncoder {
    public static final ProtoDescriptorRegistrar INSTANCE = new ProtoDescriptorRegistrar();

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once, when the class is first loaded.
        TypeRegistry.protoFields(1, 2);
    }
}
