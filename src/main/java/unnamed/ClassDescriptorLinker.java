/*
 * Singleton ObjectEncoder; loading the class calls TypeRegistry.protoFields(1, 1), and encode
 * returns normally for no input, because every path ends in a thrown exception.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassDescriptorLinker implements ObjectEncoder {

    public static final ClassDescriptorLinker INSTANCE = new ClassDescriptorLinker();

    static {
        TypeRegistry.protoFields(1, 1);
    }

    @Override
    public final void encode(Object t, Object u) {
        if (t == null) {
            ObjectEncoderContext receiver = (ObjectEncoderContext) u;
            throw null;
        }
        throw new ClassCastException();
    }
}
