/*
 * Shared encoder whose encode never succeeds. A null value raises NullPointerException through
 * throw null, and any other value raises ClassCastException. The static block runs once, when the
 * class is first loaded.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassCastErrorHandler implements ObjectEncoder {
    public static final ClassCastErrorHandler INSTANCE = new ClassCastErrorHandler();

    static {
        TypeRegistry.protoFields(1, 4);
    }

    @Override
    public final void encode(Object envelope, Object registry) {
        // The cast of registry happens before the throw, so a registry that is not an
        // ObjectEncoderContext fails with ClassCastException instead.
        if (envelope == null) {
            ObjectEncoderContext receiver = (ObjectEncoderContext) registry;
            throw null;
        }
        throw new ClassCastException();
    }
}
