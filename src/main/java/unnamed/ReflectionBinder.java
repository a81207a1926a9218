/*
 * A singleton ObjectEncoder whose encode never returns normally: a null object reaches throw null,
 * which raises NullPointerException, and any other object raises ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ReflectionBinder implements ObjectEncoder {
    /**
     * Created before the static block runs, because static initializers run in textual order.
     */
    public static final ReflectionBinder instance = new ReflectionBinder();

    @Override
    public final void encode(Object objectField, Object context) {
        if (objectField == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        // Runs once, when the class is initialized, after instance has been assigned.
        TypeRegistry.protoFields(1, 5);
    }
}
