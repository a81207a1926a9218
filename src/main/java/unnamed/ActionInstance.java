package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class ActionInstance implements ValueEncoder {

    /**
     * Single shared encoder. It holds no per-call state.
     */
    public static final ActionInstance INSTANCE = new ActionInstance();

    // Builds the nested descriptor chain once, when the class is loaded.
    static {
        // The innermost descriptor carries tag 1, and each enclosing at() wraps it with the next
        // position, up to 6 at the outermost.
        FieldDescriptors.build(FieldDescriptors.of(FieldValue.class,
                FieldDescriptors.at(FieldDescriptors.of(FieldValue.class,
                FieldDescriptors.at(FieldDescriptors.of(FieldValue.class,
                FieldDescriptors.at(FieldDescriptors.of(FieldValue.class,
                FieldDescriptors.at(FieldDescriptors.of(FieldValue.class,
                FieldDescriptors.at(FieldDescriptors.of(FieldValue.class, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)));
    }

    // Never succeeds: a null value fails with a NullPointerException, any other value with a ClassCastException.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // The cast runs before the throw. A context of another type therefore fails with
            // ClassCastException even when the value is null.
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
