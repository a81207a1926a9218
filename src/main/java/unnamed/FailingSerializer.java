/*
 * An encoder singleton whose encode never returns normally: a null value reaches throw null, which
 * raises NullPointerException, and any non-null value raises ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FailingSerializer implements ObjectEncoder {
    public static final FailingSerializer INSTANCE = new FailingSerializer();

    static {
        // Runs once during class initialization, after INSTANCE has been created.
        TypeRegistry.protoFields(1, 1);
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext receiver = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
