/*
 * Holds one shared ObjectEncoder instance, built in the static initializer, which also calls
 * TypeRegistry.protoFields with 1 and 2 when the class first loads.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ExceptionAdapter implements ObjectEncoder {

    public static final ExceptionAdapter INSTANCE;

    @Override
    public void encode(Object value, Object encoderContext) {
        if (value == null) {
            ObjectEncoderContext receiver = (ObjectEncoderContext) encoderContext;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        ExceptionAdapter adapter = new ExceptionAdapter();
        INSTANCE = adapter;
        TypeRegistry.protoFields(1, 2);
    }
}
