/*
 * Singleton ObjectEncoder whose encode never returns: a null first argument reaches throw null,
 * which raises NullPointerException, and any non-null one raises ClassCastException. Loading the
 * class runs TypeRegistry.protoFields(1, 7) once.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassTokenRegistry implements ObjectEncoder {
    public static final ClassTokenRegistry INSTANCE = new ClassTokenRegistry();

    static {
        TypeRegistry.protoFields(1, 7);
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
