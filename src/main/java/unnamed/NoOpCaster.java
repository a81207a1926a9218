/*
 * Singleton ObjectEncoder whose encode never returns normally: a null value ends in a
 * NullPointerException, and any other value throws ClassCastException. Loading the class calls
 * TypeRegistry.protoFields(3, 5) once.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NoOpCaster implements ObjectEncoder {

    public static final NoOpCaster INSTANCE = new NoOpCaster();

    static {
        TypeRegistry.protoFields(3, 5);
    }

    @Override
    public final void encode(Object value, Object dest) {
        if (value == null) {
            ObjectEncoderContext wrapper = (ObjectEncoderContext) dest;
            throw null;
        }
        throw new ClassCastException();
    }

}
