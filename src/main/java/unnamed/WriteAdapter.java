/*
 * Singleton ObjectEncoder exposed as INSTANCE; loading the class also calls
 * TypeRegistry.protoFields(1, 4) once.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class WriteAdapter implements ObjectEncoder {
    public static final WriteAdapter INSTANCE = new WriteAdapter();

    static {
        // Static initializers run in textual order, so INSTANCE already exists when this runs.
        TypeRegistry.protoFields(1, 4);
    }

    @Override
    public final void encode(Object input, Object handle) {
        if (input == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) handle;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
