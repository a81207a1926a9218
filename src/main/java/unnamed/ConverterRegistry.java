package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Registers a fixed chain of FlowEvent attachments when the class loads. Its write method never
 * completes normally.
 */
public final class ConverterRegistry implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so this instance exists before the registry chain
     * below is built.
     */
    public static final ConverterRegistry instance = new ConverterRegistry();

    static {
        TypeRegistry.protoFields(1, 11);
    }

    /**
     * Every call ends in an exception. The first argument decides the type: a null value throws
     * NullPointerException, and any non-null value throws ClassCastException. For a non-null
     * value, the second argument is never looked at.
     */
    @Override
    public final void encode(final Object o, final Object o2) {
        // A null value fails with NullPointerException, any other value is rejected as the wrong type
        if (o == null) {
            // This cast runs before the throw. A second argument that is not an ObjectEncoderContext
            // therefore throws ClassCastException here instead of reaching the
            // NullPointerException.
            ObjectEncoderContext receiver = (ObjectEncoderContext) o2;
            // Throwing null raises NullPointerException.
            throw null;
        }
        // This is reached for every non-null value, whatever its type.
        throw new ClassCastException();
    }
}
