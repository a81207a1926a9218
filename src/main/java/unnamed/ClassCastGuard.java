/*
 * An ObjectEncoder singleton whose encode never returns normally: a null first argument ends in a
 * NullPointerException from throw null, and any other value ends in ClassCastException. Loading
 * the class calls TypeRegistry.protoFields(1, 2).
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassCastGuard implements ObjectEncoder {

    public static final ClassCastGuard INSTANCE = new ClassCastGuard();

    static {
        TypeRegistry.protoFields(1, 2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext holder2 = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
