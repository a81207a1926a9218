/*
 * Shared encoder instance; loading the class first calls TypeRegistry.protoFields with 3 and 5.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EmptyCastHandler implements ObjectEncoder {
    public static final EmptyCastHandler INSTANCE = new EmptyCastHandler();

    static {
        TypeRegistry.protoFields(3, 5);
    }

    @Override
    public final void encode(Object value, Object obj) {
        // A null value reaches throw null, raising NullPointerException; any non-null value raises
        // ClassCastException.
        if (value == null) {
            // This cast throws ClassCastException first if obj is not a ObjectEncoderContext.
            ObjectEncoderContext holder2 = (ObjectEncoderContext) obj;
            throw null;
        }
        throw new ClassCastException();
    }
}
