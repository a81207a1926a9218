/*
 * Singleton ObjectEncoder; loading the class calls TypeRegistry.protoFields(1, 3), and every path
 * through encode ends in a thrown exception.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConstructorDescriptorLinker implements ObjectEncoder {

    public static final ConstructorDescriptorLinker INSTANCE = new ConstructorDescriptorLinker();

    static {
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public final void encode(Object t, Object u) {
        if (t == null) {
            // The cast runs first, so a second argument that is not an ObjectEncoderContext fails
            // with ClassCastException before the throw.
            ObjectEncoderContext receiver = (ObjectEncoderContext) u;
            throw null;
        }
        throw new ClassCastException();
    }
}
