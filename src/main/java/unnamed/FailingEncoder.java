/*
 * Encoder that never writes anything: null values raise NullPointerException and any other value
 * ClassCastException, while loading the class calls TypeRegistry.protoFields(1, 4) once.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FailingEncoder implements ObjectEncoder {

    public static final FailingEncoder instance;

    static {
        instance = new FailingEncoder();
        TypeRegistry.protoFields(1, 4);
    }

    @Override
    public final void encode(Object value, Object writer) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) writer;
            throw new NullPointerException();
        } else {
            throw new ClassCastException();
        }
    }
}
