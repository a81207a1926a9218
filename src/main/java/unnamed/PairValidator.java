/*
 * Encoder singleton whose encode always throws: a NullPointerException from throw null when obj is
 * null, and a ClassCastException otherwise. Loading the class calls TypeRegistry.protoFields(1,
 * 3).
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PairValidator implements ObjectEncoder {
    public static final PairValidator INSTANCE = new PairValidator();

    static {
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext holder = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
