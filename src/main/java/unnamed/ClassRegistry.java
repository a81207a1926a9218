package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassRegistry implements ObjectEncoder {

    /**
     * Assigned first, so instance is already set if the registry calls below read it during class
     * initialization.
     */
    public static final ClassRegistry instance;

    static {
        instance = new ClassRegistry();
        TypeRegistry.protoFields(1, 7);
    }

    // Encoding is not supported here: a null value throws NullPointerException, anything else ClassCastException.
    @Override
    public final void encode( Object value, Object context) {
        if (value != null) {
        } else {
            // The cast comes before the throw, so a context that is not a ObjectEncoderContext gives
            // ClassCastException even when value is null.
            ObjectEncoderContext holder = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
