/*
 * Firebase ObjectEncoder singleton whose static block calls TypeRegistry.protoFields(1, 3). encode
 * never returns normally: a null object throws NullPointerException, and any other object throws
 * ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TypeRegistry2 implements ObjectEncoder {
    public static final TypeRegistry2 INSTANCE = new TypeRegistry2();

    static {
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext provider = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
