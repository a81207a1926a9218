package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class ActionInstance implements ObjectEncoder {

    /**
     * Single shared encoder. It holds no per-call state.
     */
    public static final ActionInstance INSTANCE = new ActionInstance();

    // Builds the nested descriptor chain once, when the class is loaded.
    static {
        TypeRegistry.protoFields(1, 6);
    }

    // Never succeeds: a null value fails with a NullPointerException, any other value with a ClassCastException.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // The cast runs before the throw. A context of another type therefore fails with
            // ClassCastException even when the value is null.
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
