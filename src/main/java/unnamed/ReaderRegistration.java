/*
 * Provides a single shared ObjectEncoder instance. Because static initialisers run in textual
 * order, loading the class creates INSTANCE first and then calls TypeRegistry.protoFields(1, 3).
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ReaderRegistration implements ObjectEncoder {

    public static final ReaderRegistration INSTANCE = new ReaderRegistration();

    static {
        TypeRegistry.protoFields(1, 3);
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
