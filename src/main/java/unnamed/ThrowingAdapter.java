/*
 * An ObjectEncoder whose encode never returns normally. A null first argument reaches throw null,
 * which raises NullPointerException, and any other argument gets a ClassCastException. The static
 * block calls TypeRegistry.protoFields(1, 4) once, when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingAdapter implements ObjectEncoder {
    public static final ThrowingAdapter INSTANCE = new ThrowingAdapter();

    static {
        TypeRegistry.protoFields(1, 4);
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext holder2 = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
