/*
 * Singleton Firebase ObjectEncoder whose encode never returns normally: a non-null value raises
 * ClassCastException, and a null value raises an exception after the context argument is checked.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorThrowingEncoder implements ObjectEncoder {
    public static final ErrorThrowingEncoder INSTANCE;

    static {
        ErrorThrowingEncoder errorThrowingEncoder = new ErrorThrowingEncoder();
        INSTANCE = errorThrowingEncoder;
        TypeRegistry.protoFields(1, 2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ((ObjectEncoderContext) obj2).getClass();
            throw null;
        }
        throw new ClassCastException();
    }
}
