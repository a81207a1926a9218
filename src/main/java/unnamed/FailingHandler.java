/*
 * Firebase ObjectEncoder singleton whose encode never returns normally: a null first argument ends
 * in a NullPointerException and any other value in a ClassCastException. Loading the class calls
 * TypeRegistry.protoFields(1, 2) once.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FailingHandler implements ObjectEncoder {

    public static final FailingHandler INSTANCE = new FailingHandler();

    static {
        TypeRegistry.protoFields(1, 2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        // Any non-null value is never of the encodable type.
        throw new ClassCastException();
    }
}
